/* Stand-in for AndroidAutoSize's AutoSizeConfig (not served). This build adapts no screen density, so every Activity already keeps the platform's own; the manager only records the Activities that ask to be left out. */
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public static final class ExternalAdaptManager {
        private final Set<Class<?>> cancelAdapted = new HashSet<>();

        public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
            cancelAdapted.add(targetClass);
            return this;
        }
    }
}
