/* Stand-in for the Polyv SDK's migration flag (not served by any registry): a boolean kept in SharedPreferences under the given key. */
package com.easefun.polyvsdk.migrate;

import android.content.Context;
import android.content.SharedPreferences;

public class MigratedFlag2_19 {
    private final String key;

    public MigratedFlag2_19(String key) {
        this.key = key;
    }

    private SharedPreferences prefs() {
        return PLVAppUtils.getApp().getSharedPreferences("plv_migrate", Context.MODE_PRIVATE);
    }

    public boolean getHasMigrated() {
        return prefs().getBoolean(key, false);
    }

    public void setHasMigrated(boolean migrated) {
        prefs().edit().putBoolean(key, migrated).apply();
    }
}
