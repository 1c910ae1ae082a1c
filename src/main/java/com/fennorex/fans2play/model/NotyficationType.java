/*
 * Translates notification type slugs to indexes, and indexes to Android string and drawable
 * resource ids, using one fixed map and three parallel lists that share positions 0 to 2.
 */
package com.fennorex.fans2play.model;

import com.fennorex.fans2play.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotyficationType {
    private static final Map<String, Integer> type_map = initSlugMap();
    /**
     * Position i in all three lists belongs to the same type; the desc and icon lists hold 0 at
     * index 0 instead of a resource id.
     */
    static final List<Integer> notyfication_header_map = Arrays.asList(R.string.achievement_unlocked, R.string.you_have_rea, R.string.tier_desc);
    static final List<Integer> notyfication_desc_map = Arrays.asList(0, R.string.keep_scoring, R.string.tier_acc_inc);
    static final List<Integer> notyfication_icon_map = Arrays.asList(0, R.drawable.star2, R.drawable.crosschair);

    private static Map<String,Integer> initSlugMap() {
        Map<String,Integer> map = new HashMap<String,Integer>();
        map.put("achievement", 0);
        map.put("level", 1);
        map.put("rank_up", 2);
        return Collections.unmodifiableMap(map);
    }

    /**
     * An id outside 0 to 2 throws IndexOutOfBoundsException.
     */
    public static int getNotyficationHeaderFromId(int id){
        return notyfication_header_map.get(id);
    }

    public static int getNotyficationDescFromId(int id){
        return notyfication_desc_map.get(id);
    }

    public static int getNotyficationIconFromId(int id){
        return notyfication_icon_map.get(id);
    }

    /**
     * For example, "level" gives 1. An unknown or null slug makes get return null, and unboxing
     * that to int throws NullPointerException.
     */
    public static int getNotyficationTypeFromSlug(String slug){
        return type_map.get(slug);
    }
}
