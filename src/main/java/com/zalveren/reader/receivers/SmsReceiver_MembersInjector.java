/*
 * Sets SmsReceiver's package-private mSmsManager field from a Provider on each injectMembers call.
 * injectMSmsManager sets the field directly without going through a provider.
 */
package com.zalveren.reader.receivers;

import com.zalveren.reader.api.SmsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsReceiver_MembersInjector implements MembersInjector<SmsReceiver> {
  private final Provider<SmsManager> mSmsManagerProvider;

  public SmsReceiver_MembersInjector(Provider<SmsManager> mSmsManagerProvider) {
    this.mSmsManagerProvider = mSmsManagerProvider;
  }

  public static MembersInjector<SmsReceiver> create(Provider<SmsManager> mSmsManagerProvider) {
    return new SmsReceiver_MembersInjector(mSmsManagerProvider);
  }

  @Override
  public void injectMembers(SmsReceiver instance) {
    // get() runs once per injection, so no instance is held between calls.
    injectMSmsManager(instance, mSmsManagerProvider.get());
  }

  public static void injectMSmsManager(SmsReceiver instance, SmsManager mSmsManager) {
    instance.mSmsManager = mSmsManager;
  }
}
