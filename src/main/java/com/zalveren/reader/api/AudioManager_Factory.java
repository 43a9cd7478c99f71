/*
 * Dagger factory for AudioManager, which takes no dependencies. create returns one shared factory
 * instance, while get and newInstance each build a new AudioManager.
 */
package com.zalveren.reader.api;

import dagger.internal.Factory;

public final class AudioManager_Factory implements Factory<AudioManager> {
  private static final AudioManager_Factory INSTANCE = new AudioManager_Factory();

  @Override
  public AudioManager get() {
    return new AudioManager();
  }

  public static AudioManager_Factory create() {
    return INSTANCE;
  }

  public static AudioManager newInstance() {
    return new AudioManager();
  }
}
