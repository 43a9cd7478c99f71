/*
 * Builds BookDownloadTool instances through Dagger's Factory interface. One Provider is held per
 * constructor dependency. get resolves all five at call time and passes them in the constructor's
 * parameter order. create and newInstance are static entry points for callers that already hold
 * providers or ready instances.
 */
package com.zalveren.reader.tools.download_tool;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDownloadTool_Factory implements Factory<BookDownloadTool> {
  private final Provider<KonoUserManager> konoUserManagerProvider;

  private final Provider<KonoLibraryManager> konoLibraryManagerProvider;

  private final Provider<FileDownloadTool> fileDownloadToolProvider;

  private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public BookDownloadTool_Factory(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.konoUserManagerProvider = konoUserManagerProvider;
    this.konoLibraryManagerProvider = konoLibraryManagerProvider;
    this.fileDownloadToolProvider = fileDownloadToolProvider;
    this.dhKeyAgreementProvider = dhKeyAgreementProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  /**
   * Each call asks every provider again and constructs a new BookDownloadTool; this method itself
   * keeps no instance between calls.
   */
  @Override
  public BookDownloadTool get() {
    return new BookDownloadTool(
        konoUserManagerProvider.get(),
        konoLibraryManagerProvider.get(),
        fileDownloadToolProvider.get(),
        dhKeyAgreementProvider.get(),
        apiManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static BookDownloadTool_Factory create(
      Provider<KonoUserManager> konoUserManagerProvider,
      Provider<KonoLibraryManager> konoLibraryManagerProvider,
      Provider<FileDownloadTool> fileDownloadToolProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BookDownloadTool_Factory(
        konoUserManagerProvider,
        konoLibraryManagerProvider,
        fileDownloadToolProvider,
        dhKeyAgreementProvider,
        apiManagerProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor.
   */
  public static BookDownloadTool newInstance(
      KonoUserManager konoUserManager,
      KonoLibraryManager konoLibraryManager,
      FileDownloadTool fileDownloadTool,
      DHKeyAgreement dhKeyAgreement,
      ApiManager apiManager) {
    return new BookDownloadTool(
        konoUserManager, konoLibraryManager, fileDownloadTool, dhKeyAgreement, apiManager);
  }
}
