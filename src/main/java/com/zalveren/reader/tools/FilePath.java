/*
 * Manages on-device storage of book pages and related files. Decrypted page HTML lives in the
 * app's private "book" directory, downloads go to a per-book folder on primary or secondary
 * external files storage, and temporary books and APKs go to the external cache. loadHtmlFromAes
 * decrypts and unzips each page once into a bid/page folder, and getPortraitHtml finds it there.
 * getLandscapeHtml combines one or two such pages into a spread by filling the placeholders of the
 * raw "landscape" template. Per-book article access keys are kept as a serialized map in a "token"
 * file inside the book folder.
 */
package com.zalveren.reader.tools;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalveren.reader.api.SDCardManager;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.encrypter.AesTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

public class FilePath {
  public static final String APKS = "apk";
  private static final String BOOK = "book";
  private static final String TAG = FilePath.class.getSimpleName();

  public enum Access_Mode {
    WRITE,
    READ
  }

  /**
   * Carries the three strings one page contributes to the landscape template: its source, its
   * aspect ratio and a disable flag. Construction throws IOException unless the page is a preview,
   * or an authorised page whose portrait HTML already exists.
   */
  private static class FileContext {
    private final String filePath;
    final String fileRatio;
    private final String disable;

    private FileContext(Context context, HtmlPage page) throws IOException {
      File htmlFile = getPortraitHtml(context, page.bid, page.page);
      // Previews point at the thumbnail URL, get no ratio and are marked disabled. The portrait
      // lookup runs first either way, which also creates the book folder.
      if (page.isPreview()) {
        filePath = page.thumbnailUrl;
        fileRatio = "";
        disable = "true";
      } else if (page.isAuth() && htmlFile != null) {
        filePath = htmlFile.getAbsolutePath();
        disable = "false";
        String html = FileUtils.readFileToString(htmlFile);
        // The ratio is cut from the first padding-top rule in the page. For "padding-top: 141.4%"
        // the cut starts two characters past the colon, skipping the colon and a space, and ends
        // after the percent sign, giving "141.4%".
        int ratioIndex = html.indexOf("padding-top");
        fileRatio = html.substring(
            html.indexOf(":", ratioIndex) + 2, html.indexOf("%", ratioIndex) + 1);
      } else {
        throw new IOException();
      }
    }
  }

  /**
   * Returns the private book/bid directory, creating it if needed; it returns null only when it
   * cannot be created.
   */
  private static File getHtmlFolder(Context context, @NonNull String bid) {
    File dir = context.getDir(BOOK, Context.MODE_PRIVATE);
    File book_dir = new File(dir, bid);
    if (book_dir.exists()) {
      return book_dir;
    }
    if (book_dir.mkdirs()) {
      return book_dir;
    } else {
      return null;
    }
  }

  public static File getPortraitHtml(@NonNull Context context, String bid, int page) {
    File book_dir = getHtmlFolder(context, bid);
    File page_dir = book_dir != null ? new File(book_dir, page + "") : null;
    // Only a page whose folder already exists is reported, that is, after loadHtmlFromAes has
    // unpacked it; whether index.html exists inside is not checked.
    if (page_dir != null && page_dir.exists()) {
      return new File(page_dir, "index.html");
    }
    return null;
  }

  public static File getLandscapeHtml(
      Context context, HtmlPage[] pages, String[] buttonTexts) {
    File dir = null;
    File book_dir = getHtmlFolder(context, pages[0].bid);
    // A single page gets its own folder named after the page plus a dash, such as "7-", which
    // keeps it apart from the portrait folder "7".
    if (pages.length == 1 && book_dir != null) {
      dir = new File(book_dir, pages[0].page + "-");
    } else if (book_dir != null) {
      dir = new File(book_dir, pages[0].page + "-" + pages[0].page);
    }
    if (dir != null && (dir.exists() || dir.mkdirs())) {
      File htmlFile = new File(dir, "index.html");
      // An existing spread is reused, so the template is filled once per folder; a failed build
      // returns null instead of throwing.
      if (htmlFile.exists()) {
        return htmlFile;
      }
      try {
        createLandscapeHtml(context, pages, htmlFile, buttonTexts);
        return htmlFile;
      } catch (IOException e) {
        return null;
      }
    } else {
      return null;
    }
  }

  public static void loadHtmlFromAes(
      Context context, File htmlFile, String macAddress, String bid, int page)
      throws IOException, GeneralSecurityException {
    File book_dir = getHtmlFolder(context, bid);
    File page_dir = book_dir != null ? new File(book_dir, page + "") : null;
    // Decryption runs only when the encrypted file exists and the page is not yet unpacked, so a
    // repeat call does nothing. For bid "b1" page 3, the inputs are "b13" and the MAC address; the
    // output goes to b1/3.zip, is unzipped into b1/3, and the zip is then removed.
    if (htmlFile.exists() && page_dir != null && !page_dir.exists()) {
      File page_zip = new File(book_dir, page + ".zip");
      AesTool.decryptFile(htmlFile, page_zip, bid + page, macAddress);
      Unzip.unZip(page_zip, page_dir);
      FileUtils.deleteQuietly(page_zip);
    }
  }

  public static void deleteHtmlFolder(Context context) {
    File root = context.getDir(BOOK, Context.MODE_PRIVATE);
    if (root.isDirectory()) {
      FileUtils.deleteQuietly(root);
    }
  }

  private static File getRootCacheFolder(Context context, String folderName) {
    File[] cacheFiles = ContextCompat.getExternalCacheDirs(context);
    // Only the first external cache directory is used; the result is null when the array is empty
    // or its first entry is null.
    if (cacheFiles.length <= 0 || cacheFiles[0] == null) {
      return null;
    }
    File targetFolder = new File(cacheFiles[0], folderName);
    if (targetFolder.exists()) {
      return targetFolder;
    } else if (targetFolder.mkdirs()) {
      return targetFolder;
    } else {
      return null;
    }
  }

  public static File getTempBookFolder(Context context, String bid) {
    File book_folder = getRootCacheFolder(context, BOOK);
    if (book_folder != null) {
      File bookToDownload = new File(book_folder, bid);
      if (bookToDownload.exists()) {
        return bookToDownload;
      } else if (bookToDownload.mkdirs()) {
        return bookToDownload;
      }
    }
    return null;
  }

  public static void deleteExpiredTempBookFolder(Context context) {
    File rootFolder = getRootCacheFolder(context, BOOK);
    long currentTime = new Date().getTime();
    if (rootFolder != null && rootFolder.isDirectory()) {
      File[] files = rootFolder.listFiles();
      if (files != null) {
        for (File file : files) {
          long fileTime = file.lastModified();
          // Age is counted in whole days by integer division of milliseconds. An entry 30 hours
          // old gives 1 and is deleted, while one 23 hours old gives 0 and stays.
          long nDays = (currentTime - fileTime) / (1000 * 60 * 60 * 24);
          if (nDays >= 1) {
            FileUtils.deleteQuietly(file);
          }
        }
      }
    }
  }

  public static File getTempApkFile(Context context, String apkName) {
    File apkFile = getRootCacheFolder(context, APKS);
    if (apkFile != null) {
      return new File(apkFile, apkName);
    }
    return null;
  }

  public static void deleteTempFolder(Context context, String subFolderName) {
    File targetFolder = getRootCacheFolder(context, subFolderName);
    if (targetFolder != null && targetFolder.isDirectory()) {
      FileUtils.deleteQuietly(targetFolder);
    }
  }

  private static File getRootDirFolder(Activity context, String folderName, boolean external) {
    File root;
    File[] dirArray = ContextCompat.getExternalFilesDirs(context, null);

    // Index 0 of getExternalFilesDirs is primary storage and index 1, when present, a secondary
    // volume. A missing slot gives null, and so does a folder that cannot be created.
    if (external) {
      if (dirArray.length <= 1 || dirArray[1] == null) {
        return null;
      }
      root = new File(dirArray[1], folderName);
    } else {
      if (dirArray.length <= 0 || dirArray[0] == null) {
        return null;
      }
      root = new File(dirArray[0], folderName);
    }

    return root.exists() || root.mkdirs() ? root : null;
  }

  public static File getBookFolder(Activity context, String bid, Access_Mode mode) {
    // Reading checks primary storage before secondary and returns the first existing folder, so a
    // book stored on both volumes is read from primary.
    if (mode == Access_Mode.READ) {
      // Check internal storage
      File internalRoot = getRootDirFolder(context, BOOK, false);
      if (internalRoot != null) {
        File internalBook = new File(internalRoot, bid);
        if (internalBook.exists()) {
          return internalBook;
        }
      }

      // Check if external storage exists
      File externalRoot = getRootDirFolder(context, BOOK, true);
      if (externalRoot != null) {
        File externalBook = new File(externalRoot, bid);
        if (externalBook.exists()) {
          return externalBook;
        }
      }
    } else if (mode == Access_Mode.WRITE) {
      // Writing picks the volume from the stored setting and creates the folder with forceMkdir;
      // any failure is printed and null is returned.
      boolean isExternal = SDCardManager.getStorageSetting();
      File bookRoot = getRootDirFolder(context, BOOK, isExternal);
      if (bookRoot != null) {
        File bookToDownload = new File(bookRoot, bid);
        try {
          FileUtils.forceMkdir(bookToDownload);
          return bookToDownload;
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return null;
  }

  public static void deleteBookFolder(Activity context, String bid) {
    // The book is removed from both volumes, since a READ lookup may find it on either one.
    File internalRoot = getRootDirFolder(context, BOOK, false);
    if (internalRoot != null) {
      File book = new File(internalRoot, bid);
      if (book.exists()) {
        FileUtils.deleteQuietly(book);
      }
    }
    File externalRoot = getRootDirFolder(context, BOOK, true);
    if (externalRoot != null) {
      File book = new File(externalRoot, bid);
      if (book.exists()) {
        FileUtils.deleteQuietly(book);
      }
    }
  }

  public static void saveAccessTokenToDisk(@NonNull File bookFolder,
                                           @NonNull List<Article> articleList) {
    if (bookFolder.exists()) {
      try {
        FileOutputStream fileOut = new FileOutputStream(new File(bookFolder,
            "token"));
        ObjectOutputStream out = new ObjectOutputStream(fileOut);
        // Maps each article_id to its access_key, so a repeated id keeps the last article's key.
        // Nothing is written when the folder is missing, and IO errors are only printed.
        HashMap<String, AccessKey> map = new HashMap<>();
        for (Article article : articleList) {
          map.put(article.article_id, article.access_key);
        }
        out.writeObject(map);
        out.flush();
        out.close();
        fileOut.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static HashMap<String, AccessKey> getAccessTokenFromDisk(@NonNull File folder)
      throws IOException, ClassNotFoundException {
    File tokenFile = new File(folder, "token");
    HashMap<String, AccessKey> accessKeyHashMap;
    if (tokenFile.exists()) {
      FileInputStream fileIn = new FileInputStream(tokenFile);
      ObjectInputStream in = new ObjectInputStream(fileIn);
      // The unchecked cast relies on the file having been written by saveAccessTokenToDisk; a file
      // that cannot be deserialized throws IOException or ClassNotFoundException to the caller.
      accessKeyHashMap = (HashMap<String, AccessKey>) in.readObject();
      in.close();
      fileIn.close();
    } else {
      // Simply return an empty map
      accessKeyHashMap = new HashMap<>();
    }
    return accessKeyHashMap;
  }

  private static synchronized void createLandscapeHtml(
      Context context, HtmlPage[] pages, File landscapeHtml, String[] buttonTexts)
      throws IOException {
    if (pages.length < 1) {
      throw new IOException();
    } else if (pages.length == 1) {
      createCombinedHtml(context, landscapeHtml, new FileContext(context, pages[0]), buttonTexts);
    } else {
      FileContext fileContext1 = new FileContext(context, pages[0]);
      FileContext fileContext2 = new FileContext(context, pages[1]);
      // isLeftFlip on the first page sets the order: true puts pages[0] left and pages[1] right,
      // and false swaps them. Pages beyond the second are ignored.
      if (pages[0].isLeftFlip) {
        createCombinedHtml(context, landscapeHtml, fileContext1, fileContext2, buttonTexts);
      } else {
        createCombinedHtml(context, landscapeHtml, fileContext2, fileContext1, buttonTexts);
      }
    }
  }

  private static synchronized StringBuffer getRawHtml(Context context) throws IOException {
    // The template is looked up by name as the raw resource "landscape" and read whole into a
    // buffer.
    int resId = context.getResources().getIdentifier("landscape", "raw", context.getPackageName());
    InputStream inStream = context.getResources().openRawResource(resId);
    StringWriter writer = new StringWriter();
    IOUtils.copy(inStream, writer);
    inStream.close();
    return writer.getBuffer();
  }

  private static synchronized void createCombinedHtml(
      Context context, File htmlFile, FileContext isoFileContext, String[] buttonTexts)
      throws IOException {
    // In the single-page layout the left and right slots are blanked, and only the ISO slot is
    // filled and enabled.
    StringBuilder strBuilder = new StringBuilder(getRawHtml(context));
    replaceStr(strBuilder, "$LEFT_PAGE", "");
    replaceStr(strBuilder, "$RATIO_LEFT", "");
    replaceStr(strBuilder, "$DISABLE_LEFT_PAGE", "false");
    replaceStr(strBuilder, "$RIGHT_PAGE", "");
    replaceStr(strBuilder, "$RATIO_RIGHT", "");
    replaceStr(strBuilder, "$DISABLE_RIGHT_PAGE", "false");
    replaceStr(strBuilder, "$ISO_PAGE", isoFileContext.filePath);
    replaceStr(strBuilder, "$RATIO_ISO", isoFileContext.fileRatio);
    replaceStr(strBuilder, "$DISABLE_ISO_PAGE", isoFileContext.disable);
    replaceStr(strBuilder, "$ENABLE_ISO_PAGE", "true");
    // $TEXT_CLASS must be replaced before $TEXT, because $TEXT is a prefix of it and would
    // otherwise overwrite the start of $TEXT_CLASS.
    replaceStr(strBuilder, "$TEXT_CLASS", "");
    // With one button text, $TEXT becomes a non-breaking space and the text goes to the second
    // button. With two, they fill $TEXT and $BUTTON_2_TEXT in order. Any other count leaves both
    // placeholders in the output.
    if (buttonTexts.length == 1) {
      replaceStr(strBuilder, "$TEXT", "&nbsp;");
      replaceStr(strBuilder, "$BUTTON_2_TEXT", buttonTexts[0]);
    } else if (buttonTexts.length == 2) {
      replaceStr(strBuilder, "$TEXT", buttonTexts[0]);
      replaceStr(strBuilder, "$BUTTON_2_TEXT", buttonTexts[1]);
    }
    FileUtils.writeStringToFile(htmlFile, strBuilder.toString());
  }

  private static synchronized void createCombinedHtml(
      Context context, File htmlFile, FileContext isoFileContext0, FileContext isoFileContext1,
      String[] buttonTexts)
      throws IOException {
    StringBuilder strBuilder = new StringBuilder(getRawHtml(context));
    // In the two-page layout the first context fills the left slot and the second the right, while
    // the ISO slot is blanked and disabled.
    replaceStr(strBuilder, "$LEFT_PAGE", isoFileContext0.filePath);
    replaceStr(strBuilder, "$RATIO_LEFT", isoFileContext0.fileRatio);
    replaceStr(strBuilder, "$DISABLE_LEFT_PAGE", isoFileContext0.disable);
    replaceStr(strBuilder, "$RIGHT_PAGE", isoFileContext1.filePath);
    replaceStr(strBuilder, "$RATIO_RIGHT", isoFileContext1.fileRatio);
    replaceStr(strBuilder, "$DISABLE_RIGHT_PAGE", isoFileContext1.disable);
    replaceStr(strBuilder, "$ISO_PAGE", "");
    replaceStr(strBuilder, "$RATIO_ISO", "");
    replaceStr(strBuilder, "$DISABLE_ISO_PAGE", "false");
    replaceStr(strBuilder, "$ENABLE_ISO_PAGE", "false");
    replaceStr(strBuilder, "$TEXT_CLASS", "");
    if (buttonTexts.length == 1) {
      replaceStr(strBuilder, "$TEXT", "&nbsp;");
      replaceStr(strBuilder, "$BUTTON_2_TEXT", buttonTexts[0]);
    } else if (buttonTexts.length == 2) {
      replaceStr(strBuilder, "$TEXT", buttonTexts[0]);
      replaceStr(strBuilder, "$BUTTON_2_TEXT", buttonTexts[1]);
    }
    FileUtils.writeStringToFile(htmlFile, strBuilder.toString());
  }

  // Recusive function for replacing the specific string
  private static void replaceStr(
      StringBuilder strBuilder, @NonNull String target, @NonNull String replacement) {
    // Each level replaces the first remaining occurrence and then recurses, so every occurrence is
    // replaced and stack depth grows with their count. An absent target returns at once.
    int index = strBuilder.indexOf(target);
    if (index >= 0) {
      strBuilder.replace(index, index + target.length(), replacement);
      replaceStr(strBuilder, target, replacement);
    }
  }
}
