/*
 * Root Singleton graph built from a KonoApplication instance via Factory.create, which binds that
 * instance and then injects it. AndroidInjectionModule supplies the per-class injector map that
 * AppModule fills.
 */
package com.zalveren.reader.di.components;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.di.modules.AppModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppModule.class})
public interface ApplicationComponent extends AndroidInjector<KonoApplication>{
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<KonoApplication> {}
}
