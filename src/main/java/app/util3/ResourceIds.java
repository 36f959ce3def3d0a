/*
 * Looks up resource ids by name through Resources.getIdentifier. Each method fixes one resource
 * type and searches the context's own package. getIdentifier returns 0 when no resource matches,
 * so callers should check for 0 before using an id.
 */
package app.util3;

import android.content.Context;

/**
 * 资源名称获取资源Id
 */
public class ResourceIds {
    public static int getStyleId(Context context, String name){
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }

    public static int getArrayId(Context context, String name){
        return context.getResources().getIdentifier(name, "array", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name){
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getStringId(Context context, String name){
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name){
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getIdId(Context context, String name){
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getColorId(Context context, String name){
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }
}
