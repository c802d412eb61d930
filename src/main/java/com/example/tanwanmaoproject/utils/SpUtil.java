/*
 * Stores and reads values in the private SharedPreferences file named by SP_NAME, with getSp
 * choosing the Context that opens it. Scalar, string, integer-list, object and key-removal methods
 * all go through ContextUtils.getSharedContext(), while the bitmap and contains methods take a
 * caller's Context. Bitmaps are kept as Base64 JPEG text and integer collections as colon-joined
 * text. Objects go through Java serialization, then ISO-8859-1 text, then URL encoding, and are
 * read back in reverse order. Every write uses commit, which writes synchronously and ignores the
 * boolean result.
 */
package com.example.tanwanmaoproject.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * SharedPreferences工具，向其中读取各种数据！
 */
public class SpUtil {
    /**
     * Set at the start and end of each serialize and deSerialization call and overwritten by the
     * next one; being static, they are shared across all threads.
     */
    private static long startTime;
    private static long endTime;

    /**
     * JPEG at quality 50 is lossy and keeps no alpha channel, so readBitmap returns an
     * approximation of the original pixels.
     */
    public static void writeBitmap(Context context, String key, Bitmap value) {
        // 第一步：创建一个字节数组输出流，把图片写入内存，之后转成一个字符串
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 第二步：把图片压缩后写入这个字节数组输出流
        value.compress(Bitmap.CompressFormat.JPEG, 50, baos);// 参数说明：参数1、
        // 压缩的格式，参数2、压缩的质量，参数3:字节数组输出流，然后这格图片，因为被压缩过，所以会变小。
        // 第三步：将baos数组读取出来编码成一个Base64的格式并转化成字符串
        String photo = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
        //把图片的字符串添加到"config.xml"里面去
        getSp(context).edit().putString(key, photo).commit();
    }

    /**
     * When the key is missing, the default is itself Base64-decoded, so it must be Base64 image
     * data; decodeStream returns null when the bytes are not a decodable image.
     */
    public static Bitmap readBitmap(Context context, String key, String values) {
        //读取这张图片
        // 第一步：先读取到这个图片的字符串
        String productBase64 = getSp(context).getString(key, values);
        // 第二步：把这个字符串解码成一个字节数组
        byte[] bitmapArray = Base64.decode(productBase64, Base64.DEFAULT);
        // 第三步：通过ByteArrayInputStream读取这个字节数组
        ByteArrayInputStream bais = new ByteArrayInputStream(bitmapArray);
        // 第四步：做相应的解码，变成一个bitmap
        Bitmap dBitmap = BitmapFactory.decodeStream(bais);
        return dBitmap;
    }

    /**
     * 向SP(“config.xml”)中写一个Integer类型的数据
     *
     * @param name :键
     * @param data :值
     */
    public static void writeInt(String name, int data) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        sp.edit().putInt(name, data).commit();
    }

    /**
     * 从SP(“config.xml”)中读取一个Int类型的数据。
     *
     * @param name         :键
     * @param defaultValue :如果没有值的时候，返回的默认值
     * @return 键对应的值，或者默认值。
     */
    public static int readInt(String name, int defaultValue) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        // getInt throws ClassCastException if the key holds a value of another type, for example
        // one written by writeString.
        return sp.getInt(name, defaultValue);
    }

    /**
     * 向SP(“config.xml”)中写一个boolean类型的数据
     *
     * @param name :键
     * @param data :值
     */
    public static void writeBoolean(String name, boolean data) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        sp.edit().putBoolean(name, data).commit();
    }

    /**
     * 从SP(“config.xml”)中读取一个boolean类型的数据。
     *
     * @param name         :键
     * @param defaultValue :如果没有值的时候，返回的默认值
     * @return 键对应的值，或者默认值。
     */
    public static boolean readBoolean(String name, boolean defaultValue) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        return sp.getBoolean(name, defaultValue);
    }

    /**
     * 向SP(“config.xml”)中写一个String类型的数据
     *
     * @param name :键
     * @param data :值
     */
    public static void writeString(String name, String data) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        sp.edit().putString(name, data).commit();
    }

    /**
     * 从SP(“config.xml”)中读取一个String类型的数据。
     *
     * @param name         :键
     * @param defaultValue :如果没有值的时候，返回的默认值
     * @return 键对应的值，或者默认值。
     */
    public static String readString(String name, String defaultValue) {
        SharedPreferences sp = getSp(ContextUtils.getSharedContext());
        return sp.getString(name, defaultValue);
    }

    // ****************类中内置方法区域**************

    /**
     * SharedPreferences 文件名
     */
    private static final String SP_NAME = "config.xml";

    /**
     * 返回SharedPreferences对象，context为空时使用应用的上下文
     */
    private static SharedPreferences getSp(Context context) {
        SharedPreferences sp;
        // A null context falls back to MyTeUtils.getContext() cast to Application, and the cast
        // throws if that returns another kind of Context; both branches open the same file in
        // MODE_PRIVATE, so all callers see the same data.
        if (context == null) {
            Application context1 = (Application) MyTeUtils.getContext();
            sp = context1.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        } else {
            sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }

        return sp;
    }

    /*
        读/写 int凑的值

     */

    /**
     * 写入int凑的值
     *
     * @param key    数据的key
     * @param values 要写入的ints
     */
    public static void writeInts(String key, Collection<Integer> values) {

        // Each value is followed by ':', for example [3, 15, 7] gives "3:15:7:" before trimming
        // and "3:15:7" after; an empty collection stores "".
        StringBuilder passportBuilder = new StringBuilder();

        for (Integer id : values) {
            passportBuilder.append(id).append(':');
        }

        // The guard keeps deleteCharAt from running on an empty builder, where index -1 would
        // throw.
        if (passportBuilder.length() > 0) {
            //把最后一个分隔符去掉
            passportBuilder.deleteCharAt(passportBuilder.length() - 1);
        }

        getSp(ContextUtils.getSharedContext()).edit().putString(key, passportBuilder.toString()).commit();


    }

    /**
     * 读取int凑的值
     *
     * @param key 数据的key
     * @return 还原后的数据(如果不存在，则长度为0！)
     */
    public static List<Integer> readInts(String key) {

        List<Integer> result = new ArrayList<>();

        String mediaTypeStr = getSp(ContextUtils.getSharedContext()).getString(key, "");

        // A missing key or empty text gives an empty list, because splitting "" would yield one
        // empty piece that Integer.valueOf rejects; any non-numeric piece throws
        // NumberFormatException to the caller.
        if (mediaTypeStr.length() > 0) {
            String[] ids = mediaTypeStr.split(":");

            for (String id : ids) {
                result.add(Integer.valueOf(id));
            }
        }

        return result;
    }

    /**
     * 写入一个对象
     */
    public static void writeObject(String key, Object object) {
        // A null object writes nothing, so the key keeps its previous value.
        if (null == object) {
            return;
        }
        String tempObject;
        try {
            tempObject = SpUtil.serialize(object);
            // An IOException from serialize, such as NotSerializableException for a class that
            // does not implement Serializable, is printed and nothing is stored.
            getSp(ContextUtils.getSharedContext()).edit().putString(key, tempObject).commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取一个对象
     */
    public static Object readObject(String key, String v) {
        Object temp = null;
        try {
            // When the key is missing, v is passed to deSerialization, so it must be serialized
            // text, or null or "" to get null back.
            String value = getSp(ContextUtils.getSharedContext()).getString(key, v);
            if (null != value || !"".equals(value)) {
                temp = deSerialization(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return temp;
        }
    }

    /**
     * 移除SharedPreference中对应的key
     */
    public static void removeSp(String key) {
        getSp(ContextUtils.getSharedContext()).edit().remove(key).commit();
    }

    /**
     * 序列化
     */
    private static String serialize(Object object) throws IOException {
        // A null object or an empty String returns null without serializing.
        if (object == null || "".equals(object)) {
            return null;
        }
        startTime = System.currentTimeMillis();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        // ISO-8859-1 maps each byte 0–255 to the char with the same code, so no byte is lost; URL
        // encoding then makes the text storable, for example byte 0xAC becomes U+00AC and then
        // "%C2%AC".
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        byteArrayOutputStream.close();
        endTime = System.currentTimeMillis();
        return serStr;
    }

    /**
     * 将对象序列化为字符串
     */
    public static String getSerializeObject(Object object) {
        // Returns serialize's result, which is null for null or "" input; the initial "" is
        // returned only when serialization throws.
        String str = "";
        try {
            str = serialize(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 将字符串反序列化为对象
     */
    public static Object getDeSerializeObject(String str) {
        // Returns null for null or empty input, or when reading fails with either exception.
        Object object = null;
        try {
            object = deSerialization(str);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 反序列化
     */
    private static Object deSerialization(String str) throws IOException,
            ClassNotFoundException {
        if (str == null || "".equals(str)) {
            return null;
        }
        startTime = System.currentTimeMillis();
        // Reverses serialize: URL-decode, turn each char back into one byte, then read the object;
        // text that did not come from serialize fails in the ObjectInputStream constructor with
        // StreamCorruptedException.
        String redStr = URLDecoder.decode(str, "UTF-8");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
                redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(
                byteArrayInputStream);
        Object obj = objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        endTime = System.currentTimeMillis();
        return obj;
    }

    /**
     * Sp中使用的键
     */
    public static class Key {
        /**
         * 缓存登录令牌
         */
        public final static String TOKEN = "token";
        /**
         * 缓存Cookie
         */
        public final static String COOKIE = "cookie";
    }

    /**
     * 查询上下文中是否有此字段
     *
     * @param context 上下文
     * @param key     字段定义
     * @return true=有，false=没有
     */
    public static boolean contains(Context context, String key) {
        // A null context falls back to the same Application context used by getSp.
        return getSp(context).contains(key);
    }
}
