/*
 * Dagger factory for MyThreadFactory: create() returns one shared factory object, while get() and
 * newInstance() each build a new MyThreadFactory.
 */
package com.zalveren.reader.tools;

import dagger.internal.Factory;

public final class MyThreadFactory_Factory implements Factory<MyThreadFactory> {
  private static final MyThreadFactory_Factory INSTANCE = new MyThreadFactory_Factory();

  @Override
  public MyThreadFactory get() {
    return new MyThreadFactory();
  }

  public static MyThreadFactory_Factory create() {
    return INSTANCE;
  }

  public static MyThreadFactory newInstance() {
    return new MyThreadFactory();
  }
}
