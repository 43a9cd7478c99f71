/*
 * Registers injection for WXPayEntryActivity: its subcomponent factory is bound into the
 * class-keyed AndroidInjector.Factory map, where AndroidInjection looks it up by the activity's
 * class to create the injector.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.life.wxapi.WXPayEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideWXPayEntryActivity.WXPayEntryActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideWXPayEntryActivity {
    /**
     * Never instantiated, since every binding here is abstract.
     */
    private AppModule_Api_ProvideWXPayEntryActivity() {
    }

    /**
     * Keyed by WXPayEntryActivity's class; a duplicate key in the same component's map is rejected
     * by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(WXPayEntryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(@SuppressWarnings("SpellCheckingInspection") WXPayEntryActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface WXPayEntryActivitySubcomponent extends AndroidInjector<WXPayEntryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXPayEntryActivity> {
        }
    }
}
