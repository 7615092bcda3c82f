/*
 * Wraps Gson by building a new default Gson on every call. Syntax errors become null, or for lists
 * an empty or partly filled list.
 */
package com.talrodor.liangongbao.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GsonUtils {

    /**
     * Only JsonSyntaxException is caught. Other exceptions thrown during serialization propagate
     * to the caller.
     */
    public static String toJson(Object obj) {
        try {
            return new Gson().toJson(obj);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Takes a Type so that generic targets work, such as a TypeToken type for a List. Malformed or
     * null input returns null.
     */
    public static  <T> T fromJson(String jsonString, Type gsonType) {
        try {
            return new Gson().fromJson(jsonString, gsonType);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static  <T> T fromJson(String jsonString, Class<T> t) {
        try {
            return new Gson().fromJson(jsonString,t);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> String mapToJson(Map<String, T> map){
        try {
            return new Gson().toJson(map);
        }catch (JsonSyntaxException e) {
            return null;
        }
    }


    /**
     * Any exception, including null json or a top level that is not an array, is printed, and the
     * elements collected so far are returned.
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();
            for (JsonElement element : jsonArray) {
                list.add(gson.fromJson(element, cls));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }
}
