/*
 * Registers injection for the wxapi WXEntryActivity: its subcomponent factory is bound into
 * Dagger's class-keyed AndroidInjector.Factory map, where AndroidInjection finds it by the
 * activity's class and builds a subcomponent to fill its fields.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppModule_Api_ProvideWXEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class AppModule_Api_ProvideWXEntryActivity {
    /**
     * Never instantiated, since the module has only abstract bindings.
     */
    private AppModule_Api_ProvideWXEntryActivity() {
    }

    /**
     * Adds the factory under WXEntryActivity's class key; each key may appear only once in a
     * component's map.
     */
    @Binds
    @IntoMap
    @ClassKey(WXEntryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(@SuppressWarnings("SpellCheckingInspection") WXEntryActivitySubcomponent.Factory builder);

    @Subcomponent()
    public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WXEntryActivity> {
        }
    }
}
