/*
 * Turns JSON response strings into lists of model objects: notifications, feed entries, article
 * rendering items and audio items. Every method is static and parses its whole input in one pass.
 * Malformed JSON or a missing required key throws JSONException, so one bad entry loses the whole
 * list. Article parsing picks one of two layouts by whether a "version" key is present. Each
 * article path returns a list that begins with a TopCoverDataItem, ends with an InfoDataItem and
 * keeps body items in document order between them.
 */
package com.zalveren.reader.tools.json_tools;

import com.google.gson.Gson;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.CustomDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageVideoListDataItem;
import com.zalveren.reader.data_items.fit_reading_items.InfoDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.TopCoverDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.feed.FeedArticle;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.model.feed.FeedNewMagazine;
import com.zalveren.reader.model.feed.FeedPromotion;
import com.zalveren.reader.model.feed.FeedSocialArticle;
import com.zalveren.reader.model.notification.NotificationBaseItem;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.model.notification.NotificationMagItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, so its methods can be called from anywhere in any order.
 */
public class JsonParser {
  private static final String TAG = JsonParser.class.getSimpleName();

  /**
   * Expects a top-level JSON array. For each object, the "core_type" string picks the target
   * class, then Gson fills that class from the object's full JSON text.
   */
  public static List<NotificationItem> parseNotificationItems(String response)
      throws JSONException {

    List<NotificationItem> items = new ArrayList<>();

    JSONArray jsonArray = new JSONArray(response);

    for (int index = 0; index < jsonArray.length(); index++) {
      JSONObject jsonObject = jsonArray.getJSONObject(index);

      // 0: magazine item, 1-3: base item, otherwise plain item
      int flag = -1;
      // A missing "core_type" throws here and aborts the whole list instead of skipping the entry.
      String coreType = jsonObject.getString("core_type");
      switch (coreType) {
        case "new_magazine":
          flag = 0;
          break;
        case "article_comment":
          flag = 1;
          break;
        case "article_comment_like":
          flag = 2;
          break;
        case "follower_new":
          flag = 3;
          break;
        default:
          break;
      }

      // A new Gson is made per element, and the JSONObject is turned back into a string so Gson
      // can parse it again.
      Gson gson = new Gson();

      // For example, "new_magazine" gives NotificationMagItem and "article_comment_like" gives
      // NotificationBaseItem. Any unlisted type, such as "system", falls back to a plain
      // NotificationItem.
      switch (flag) {
        case 0:
          items.add(gson.fromJson(jsonObject.toString(), NotificationMagItem.class));
          break;
        case 1:
        case 2:
        case 3:
          items.add(gson.fromJson(jsonObject.toString(), NotificationBaseItem.class));
          break;
        default:
          items.add(gson.fromJson(jsonObject.toString(), NotificationItem.class));
          break;
      }
    }

    return items;
  }

  /**
   * Each feed entry needs "created_time", "id", "core_type" and a "roles" object, even for unknown
   * core types; a missing key aborts the whole parse. The "id" value is passed on as the item id.
   */
  public static List<FeedItem> parseFeedItems(String response) throws JSONException {

    List<FeedItem> items = new ArrayList<>();

    JSONArray jsonArray = new JSONArray(response);

    for (int index = 0; index < jsonArray.length(); index++) {
      JSONObject jsonObject = jsonArray.getJSONObject(index);

      long createdTime = jsonObject.getLong("created_time");
      String id = jsonObject.getString("id");
      String coreType = jsonObject.getString("core_type");
      JSONObject rolesObject = jsonObject.getJSONObject("roles");

      // Prefixed "followee." types share FeedSocialArticle with the unprefixed social types; only
      // the coreType string passed on tells them apart.
      switch (coreType) {
        case "article":
          items.add(new FeedArticle(createdTime, id, coreType, rolesObject));
          break;
        case "article_share":
        case "article_like":
        case "article_comment":
        case "post":
          items.add(new FeedSocialArticle(createdTime, id, coreType, rolesObject));
          break;
        case "followee.article_share":
        case "followee.article_like":
        case "followee.article_comment":
        case "followee.post":
          items.add(new FeedSocialArticle(createdTime, id, coreType, rolesObject));
          break;
        case "new_magazine":
          items.add(new FeedNewMagazine(createdTime, id, coreType, rolesObject));
          break;
        case "bulletin":
          items.add(new FeedPromotion(createdTime, id, coreType, rolesObject));
          break;
        default:
          // The roles object, though still required above, is not passed on for unknown types.
          FeedItem feedItem = new FeedItem(createdTime, id, coreType);
          items.add(feedItem);
          break;
      }
    }

    return items;
  }

  /**
   * Builds the article list from model objects that are already parsed, with no JSON. The list
   * holds the cover, an optional intro paragraph and the author info.
   */
  public static List<BaseDataItem> parseArticleDataItem(Article article,
      Magazine magazine) {

    List<BaseDataItem> dataItems = new ArrayList<>();

    dataItems.add(new TopCoverDataItem(
        article.title,
        article.sub_title,
        magazine.name,
        magazine.issue));

    // Only a null or zero-length intro is skipped. The intro is not trimmed, so whitespace-only
    // text still yields a paragraph.
    if (article.intro != null && article.intro.length() > 0) {
      // Passes the same false flag the old layout uses for body paragraphs; section titles there
      // pass true.
      dataItems.add(new ParagraphDataItem(article.intro, false));
    }

    dataItems.add(new InfoDataItem(article.author));

    return dataItems;
  }

  public static List<BaseDataItem> parseArticleDataItem(String response)
      throws JSONException {

    JSONObject jsonObject = new JSONObject(response);

    // Only the presence of the key matters, so any value, even JSON null, selects the new layout.
    if (jsonObject.has("version")) {
      return parseNewVersionDataItem(jsonObject);
    } else {
      return parseOldVersionDataItem(jsonObject);
    }
  }

  /**
   * Reads the new layout: a required "magazine" object and "title", then an "elements" array whose
   * entries each wrap the real data under "element".
   */
  private static List<BaseDataItem> parseNewVersionDataItem(JSONObject jsonObject)
      throws JSONException {
    List<BaseDataItem> dataItems = new ArrayList<>();

    JSONObject magazineObject = jsonObject.getJSONObject("magazine");

    // The subtitle key here is "subtitle", while the old layout reads "sub_title". optString
    // yields an empty string when the key is missing.
    dataItems.add(new TopCoverDataItem(
        jsonObject.getString("title"),
        jsonObject.optString("subtitle"),
        magazineObject.getString("name"),
        magazineObject.getString("issue")));

    JSONArray elementsArray = jsonObject.getJSONArray("elements");

    for (int startOrder = 0; startOrder < elementsArray.length(); startOrder++) {
      JSONObject elementObject = elementsArray.getJSONObject(startOrder)
          .getJSONObject("element");
      String dtype = elementObject.getString("dtype");
      String stype = elementObject.getString("stype");

      // A group element turns its "data" children into one ImageVideoListDataItem. Each child is
      // parsed with its own dtype and stype, while the group's stype and "content" go on the list
      // item.
      if ("IMAGE_VIDEO_ARRAY".equals(dtype)) {
        List<BaseDataItem> imageVideoDataItems = new ArrayList<>();

        JSONArray datasObject = elementObject.getJSONArray("data");

        for (int innerIndex = 0; innerIndex < datasObject.length(); innerIndex++) {
          JSONObject dataObject = datasObject.getJSONObject(innerIndex);

          // A child whose dtype is itself "IMAGE_VIDEO_ARRAY" maps to null in
          // parseOneNewVersionDataItem and is dropped, so groups do not nest.
          BaseDataItem baseDataItem = parseOneNewVersionDataItem(
              dataObject,
              dataObject.getString("dtype"),
              dataObject.getString("stype"));

          if (baseDataItem != null) {
            imageVideoDataItems.add(baseDataItem);
          }
        }

        // A group with no usable children is left out entirely, along with its "content".
        if (imageVideoDataItems.size() > 0) {
          ImageVideoListDataItem imageVideoListDataItem = new ImageVideoListDataItem(
              imageVideoDataItems,
              elementObject.optString("content"),
              stype);
          dataItems.add(imageVideoListDataItem);
        }
      } else {
        BaseDataItem baseDataItem = parseOneNewVersionDataItem(elementObject, dtype, stype);

        if (baseDataItem != null) {
          dataItems.add(baseDataItem);
        }
      }
    }

    // An empty string is passed when "author" is missing.
    dataItems.add(new InfoDataItem(jsonObject.optString("author")));

    return dataItems;
  }

  /**
   * Maps one element to an item by its dtype. It returns null for text that is empty after
   * stripping and for any unknown dtype; both callers skip nulls.
   */
  private static BaseDataItem parseOneNewVersionDataItem(JSONObject jsonObject,
      String dtype, String stype) throws JSONException {
    int dataType;

    switch (dtype) {
      case "TEXT":
        dataType = 0;
        break;
      case "IMAGE":
        dataType = 1;
        break;
      case "VIDEO":
        dataType = 2;
        break;
      case "AUDIO":
        dataType = 3;
        break;
      case "SEPARATOR":
        dataType = 4;
        break;
      default:
        dataType = -1;
        break;
    }

    switch (dataType) {
      case 0:
        // Line breaks are removed, not replaced by spaces, so " Hello\nworld\r " becomes
        // "Helloworld". Text spread over lines is joined without a gap.
        String content = jsonObject.getString("content").replace("\n", "").replace("\r", "")
            .trim();
        if (content.length() > 0) {
          return new ParagraphDataItem(content, stype);
        } else {
          return null;
        }
      case 1:
        // "id" is required and "content" is optional, defaulting to an empty string.
        return new ImageDataItem(jsonObject.getString("id"), jsonObject.optString("content"));
      case 2:
        // Video and audio items are mapped by Gson from every field of the element.
        return new Gson().fromJson(jsonObject.toString(), VideoDataItem.class);
      case 3:
        return new Gson().fromJson(jsonObject.toString(), AudioDataItem.class);
      case 4:
        // separator item type
        return new CustomDataItem(ARTICLE_RENDERING_DATA_TYPE.SEPARATOR);
      default:
        return null;
    }
  }

  /**
   * Reads the old layout. Each section adds, in order, its title, its images, then per paragraph
   * its videos, its audios, its text and its images.
   */
  private static List<BaseDataItem> parseOldVersionDataItem(JSONObject jsonObject)
      throws JSONException {
    List<BaseDataItem> dataItems = new ArrayList<>();

    JSONObject magazineObject = jsonObject.getJSONObject("magazine");

    dataItems.add(new TopCoverDataItem(
        jsonObject.getString("title"),
        jsonObject.optString("sub_title"),
        magazineObject.getString("name"),
        magazineObject.getString("issue")));

    JSONArray sectionArray = jsonObject.getJSONArray("sections");

    for (int sectionPointer = 0; sectionPointer < sectionArray.length(); sectionPointer++) {
      JSONObject sectionObject = sectionArray.getJSONObject(sectionPointer);

      // "title" must be present in each section. A title that is empty after stripping line breaks
      // and trimming adds no paragraph.
      String title = sectionObject.getString("title")
          .replace("\n", "")
          .replace("\r", "")
          .trim();

      if (title.length() > 0) {
        // Section titles pass true, whereas body paragraphs pass false.
        dataItems.add(new ParagraphDataItem(title, true));
      }

      // "images" is required on every section, unlike "videos" and "audios", which are optional
      // per paragraph.
      JSONArray sectionImageArray = sectionObject.getJSONArray("images");
      for (int index = 0; index < sectionImageArray.length(); index++) {
        JSONObject imageObject = sectionImageArray.getJSONObject(index);
        ImageDataItem imageDataItem = new Gson().fromJson(imageObject.toString(),
            ImageDataItem.class);
        dataItems.add(imageDataItem);
      }

      JSONArray paragraphArray = sectionObject.getJSONArray("paragraphs");
      for (int index = 0; index < paragraphArray.length(); index++) {

        JSONObject paragraphObject = paragraphArray.getJSONObject(index);

        if (paragraphObject.has("videos")) {
          JSONArray videoArray = paragraphObject.getJSONArray("videos");
          for (int pointer = 0; pointer < videoArray.length(); pointer++) {
            JSONObject videoObject = videoArray.getJSONObject(pointer);
            VideoDataItem videoDataItem = new Gson().fromJson(videoObject.toString(),
                VideoDataItem.class);
            dataItems.add(videoDataItem);
          }
        }

        if (paragraphObject.has("audios")) {
          JSONArray audioArray = paragraphObject.getJSONArray("audios");
          for (int pointer = 0; pointer < audioArray.length(); pointer++) {
            JSONObject audioObject = audioArray.getJSONObject(pointer);
            AudioDataItem audioDataItem = new Gson().fromJson(audioObject.toString(),
                AudioDataItem.class);
            dataItems.add(audioDataItem);
          }
        }

        String paragraphContent = paragraphObject.getString("content")
            .replace("\n", "")
            .replace("\r", "")
            .trim();

        if (paragraphContent.length() > 0) {
          dataItems.add(new ParagraphDataItem(paragraphContent, false));
        }

        // "images" is required on every paragraph, and its images come after that paragraph's
        // text.
        JSONArray imageArray = paragraphObject.getJSONArray("images");
        for (int pointer = 0; pointer < imageArray.length(); pointer++) {
          JSONObject imageObject = imageArray.getJSONObject(pointer);
          ImageDataItem imageDataItem = new Gson().fromJson(imageObject.toString(),
              ImageDataItem.class);
          dataItems.add(imageDataItem);
        }
      }
    }

    dataItems.add(new InfoDataItem(jsonObject.optString("author")));

    return dataItems;
  }

  /**
   * Collects only the audio items of an old-layout "sections" response, in article order. A
   * response without "sections" throws.
   */
  public static List<AudioDataItem> parseAudioDataItem(String response)
      throws JSONException {
    List<AudioDataItem> audioDataItems = new ArrayList<>();

    JSONObject jsonObject = new JSONObject(response);

    JSONArray sectionArray = jsonObject.getJSONArray("sections");

    for (int sectionPointer = 0; sectionPointer < sectionArray.length(); sectionPointer++) {
      JSONObject sectionObject = sectionArray.getJSONObject(sectionPointer);

      JSONArray paragraphArray = sectionObject.getJSONArray("paragraphs");

      for (int index = 0; index < paragraphArray.length(); index++) {
        JSONObject paragraphObject = paragraphArray.getJSONObject(index);

        // Paragraphs without an "audios" key add nothing, so the result can be empty.
        if (paragraphObject.has("audios")) {
          JSONArray audioArray = paragraphObject.getJSONArray("audios");

          for (int pointer = 0; pointer < audioArray.length(); pointer++) {
            JSONObject audioObject = audioArray.getJSONObject(pointer);
            AudioDataItem audioDataItem = new Gson().fromJson(audioObject.toString(),
                AudioDataItem.class);
            audioDataItems.add(audioDataItem);
          }
        }
      }
    }

    return audioDataItems;
  }
}
