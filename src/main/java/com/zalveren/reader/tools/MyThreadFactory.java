/*
 * Creates a plain new Thread for each Runnable, with no name, priority or daemon setting, and is
 * marked @Singleton for injection.
 */
package com.zalveren.reader.tools;

import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyThreadFactory implements ThreadFactory {

    @Inject
    public MyThreadFactory() { }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r);
    }

}
