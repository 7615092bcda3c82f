/*
 * Process-wide holder of one QualityConfig. readQualityFile parses the whole asset as a map from
 * level name to thresholds and keeps the entry for the requested level, which getConfig then
 * returns. Each read first clears the held config, so an out-of-range level, a read or parse
 * error, or a missing key leaves getConfig null rather than returning the previous level's values.
 */
package com.talrodor.liangongbao.common.facerecognitionbaidu.manager;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talrodor.liangongbao.common.facerecognitionbaidu.model.QualityConfig;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Reads the quality thresholds of one level from assets/quality_config.json, an object keyed
 * "normal", "low", "high" and "custom" (levels 0 to 3). getConfig is null when reading failed.
 */
public class QualityConfigManager {
    private static final String FILE = "quality_config.json";
    private static final String[] LEVELS = {"normal", "low", "high", "custom"};
    private static QualityConfigManager instance;
    private QualityConfig mConfig;

    /**
     * Lazy singleton; the method is synchronized so that concurrent first calls still create a
     * single instance.
     */
    public static synchronized QualityConfigManager getInstance() {
        if (instance == null) {
            instance = new QualityConfigManager();
        }
        return instance;
    }

    public void readQualityFile(Context context, int qualityLevel) {
        mConfig = null;
        // For example, level 4 or -1 returns here with the config already cleared.
        if (qualityLevel < 0 || qualityLevel >= LEVELS.length) {
            return;
        }
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            Map<String, QualityConfig> levels = new Gson().fromJson(reader,
                    new TypeToken<Map<String, QualityConfig>>() {}.getType());
            mConfig = levels == null ? null : levels.get(LEVELS[qualityLevel]);
        } catch (Exception e) {
            Log.e("QualityConfigManager", "cannot read " + FILE, e);
        }
    }

    public QualityConfig getConfig() {
        return mConfig;
    }
}
