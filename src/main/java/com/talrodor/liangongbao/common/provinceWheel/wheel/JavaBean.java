/*
 * Supplies a reflective toString for subclasses: it lists every field declared on the runtime
 * class, plus the public and protected fields of each superclass, one name=value line per field.
 */
package com.talrodor.liangongbao.common.provinceWheel.wheel;

import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Java对象
 * 
 * 需要自动toString()时可以继承自此类 可自动打印出类中所有属性值
 */
public class JavaBean implements Serializable {
    private static final long serialVersionUID = -6111323241670458039L;

    
    @Override
    public String toString() {
        List<Field> fields = new ArrayList<Field>();
        Class<?> tempClass = this.getClass();
        // 加入自身的属性
        fields.addAll(Arrays.asList(tempClass.getDeclaredFields())); 
        // Each pass climbs one superclass, and the loop stops after reading Object, which declares
        // no fields; private fields of superclasses are skipped.
        while (tempClass != Object.class) {// 剔除Object本身的属性
            tempClass = tempClass.getSuperclass(); // 得到父类,然后赋给自己

            // 加入父类的属性（public or protected）
            Field[] declaredFields = tempClass.getDeclaredFields();
            for (Field field : declaredFields) {
                int modifier = field.getModifiers();
                if (Modifier.isPublic(modifier) || Modifier.isProtected(modifier)) {
                    fields.add(field);
                }
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        // 组装本类和父类的属性以及对应值
        for (Field field : fields.toArray(new Field[fields.size()])) {
            String key = field.getName(); // 获取建
            String value;
            try {
                field.setAccessible(true);
                // Concatenating with an empty string turns a null value into the text null. Line
                // order follows getDeclaredFields, which guarantees no particular order.
                value = field.get(this) + "";
                stringBuilder.append(key).append("=").append(value).append("\n");
            } catch (IllegalAccessException e) {
                Log.e("--->>", e.toString());
            }
        }
        return stringBuilder.toString();
    }
}
