/*
 * Registers injection for WebContentView: its subcomponent factory is put into the class-keyed
 * AndroidInjector.Factory map, so the injector for that view can be looked up by its class.
 */
package com.zalveren.reader.di.modules;

import com.zalveren.reader.ui.issuecontent.WebContentView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.class
)
public abstract class AppModule_Api_ProvideWebContentView {
    /**
     * Never instantiated, since the module only declares abstract bindings.
     */
    private AppModule_Api_ProvideWebContentView() {
    }

    /**
     * Binding is keyed by WebContentView's class; only one entry per key is allowed in a
     * component.
     */
    @Binds
    @IntoMap
    @ClassKey(WebContentView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppModule_Api_ProvideWebContentView.WebContentViewSubcomponent.Factory builder);

    @Subcomponent
    public interface WebContentViewSubcomponent extends AndroidInjector<WebContentView> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebContentView> {
        }
    }
}
