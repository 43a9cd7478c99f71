// Stand-in for Icepick's Injector: the base class of the checked-in <Class>$$Icepick classes, and the
// Helper they use to put each @State field into a Bundle under "<Class>$$Icepick.<field>".
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {
        private final String baseKey;
        /**
         * The bundlers map is stored but no method here reads it, so a field that needs a custom
         * Bundler cannot be saved or restored through this stub. Icepick's Helper, by contrast,
         * offers getWithBundler and putWithBundler, which look up the field's Bundler in this map.
         */
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(baseKey + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(baseKey + key, value);
        }

        public float getFloat(Bundle state, String key) {
            return state.getFloat(baseKey + key);
        }

        public void putFloat(Bundle state, String key, float value) {
            state.putFloat(baseKey + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(baseKey + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(baseKey + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(baseKey + key, value);
        }

        public String[] getStringArray(Bundle state, String key) {
            return state.getStringArray(baseKey + key);
        }

        public void putStringArray(Bundle state, String key, String[] value) {
            state.putStringArray(baseKey + key, value);
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return (T) state.getParcelable(baseKey + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(baseKey + key, value);
        }

        @SuppressWarnings("deprecation")
        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(baseKey + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(baseKey + key, value);
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(baseKey + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(baseKey + key, value);
        }
    }
}
