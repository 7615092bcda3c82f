/*
 * Provides Gson helpers: a lazily created shared Gson that handles only fields marked @Expose,
 * plus parse and serialize methods. Those methods each build a plain Gson, so they ignore @Expose.
 */
package com.talrodor.liangongbao.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;

public class GsonUtil {
    /**
     * The field is volatile so the double-checked lock in getInstance publishes a fully built
     * instance.
     */
    private static volatile Gson gson = null;

    public static Gson getInstance() {
    	if(null == gson){
    		synchronized (GsonUtil.class) {
    			if(null == gson) {
    				gson = getGsonBuilder().create();
    			}
			}
    	}
        return gson;
    }
    
	/**
	 * Returns a new builder on each call, so callers can add settings before calling create.
	 */
	public static GsonBuilder getGsonBuilder() {
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.excludeFieldsWithoutExposeAnnotation();
		return gsonBuilder;
	}

    /**
     * Null or empty json returns null. Malformed json throws JsonSyntaxException.
     */
    public static <T> T parseJsonStringToType(String json, Class<T> classofT) {
        if (Utils.isEmptyStr(json)) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, classofT);
    }

    public static<T> ArrayList<T> parseJsonArrayStringToList(String json, Class<T> clazz) {

        Gson gson = new Gson();
        ArrayList<T> ret = new ArrayList<T>();
        if (Utils.isEmptyStr(json)) {
            return ret;
        }
        JsonParser parser = new JsonParser();
        // The top-level value must be an array, or getAsJsonArray throws IllegalStateException.
        // Malformed text throws during parsing.
        JsonArray Jarray = parser.parse(json).getAsJsonArray();

        for (JsonElement obj : Jarray) {
            T cse = gson.fromJson(obj, clazz);
            ret.add(cse);
        }
        return ret;
    }

    public static String parseTypeToString(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }
}
