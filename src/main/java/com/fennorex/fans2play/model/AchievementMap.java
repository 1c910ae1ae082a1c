/*
 * Turns an achievement given either as a text slug or as a numeric server id into one 0-based
 * index, then maps that index to Android resource ids for the achievement's name, description,
 * icon and notification icon. Callers first resolve a slug or id with one of the two lookup maps,
 * then pass the result to the resource getters. All tables are static, built once when the class
 * loads and shared by every caller. The four resource lists are read by position, so their order
 * must match the index values stored in both maps.
 */
package com.fennorex.fans2play.model;

import com.fennorex.fans2play.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AchievementMap {

    // Maps Syncano achievement slug and Syncano Id to achievement Id (0 based)
    private static final Map<String, Integer> slug_map = initSlugMap();
    /**
     * Both maps are filled by helper methods during static initialisation. Neither map reads the
     * other, so their declaration order does not matter.
     */
    private static final Map<Integer, Integer> id_map = initIdMap();

    /**
     * HashMap.get returns null for a slug that is not in the table, or for null. Unboxing that
     * null to int throws NullPointerException, so only slugs listed in initSlugMap can be passed.
     */
    public static int getAchievementIdFromSlug(String slug) {
        return slug_map.get(slug);
    }

    /**
     * Works like the slug lookup. For example, 806 gives 0 and 822 gives 16. Any id outside the
     * listed keys returns null from the map and throws NullPointerException on unboxing.
     */
    public static int getAchievementIdFromSyncanoId(int id) {
        return id_map.get(id);
    }

    /**
     * Each of the seventeen slugs gets a distinct index from 0 to 16. The prefixes t1, t2 and t3
     * group the achievements, and each group occupies a consecutive range of indices. Wrapping the
     * map with unmodifiableMap makes any later put throw UnsupportedOperationException, so the
     * table cannot change after the class loads.
     */
    private static Map<String, Integer> initSlugMap() {
        Map<String, Integer> map = new HashMap<String,Integer>();
        map.put("t1_firsttouch", 0);
        map.put("t1_greattalent", 1);
        map.put("t1_trickshot", 2);
        map.put("t1_firstblood", 3);
        map.put("t1_fans2win", 4);
        map.put("t2_firstcentury", 5);
        map.put("t2_firstgoalcentury", 6);
        map.put("t2_trickshothero", 7);
        map.put("t2_pro", 8);
        map.put("t2_fanatic", 9);
        map.put("t3_veteran", 10);
        map.put("t3_firstteam", 11);
        map.put("t3_master", 12);
        map.put("t3_legend", 13);
        map.put("t3_workhorse", 14);
        map.put("t3_champion", 15);
        map.put("t3_globetrotter", 16);

        return Collections.unmodifiableMap(map);
    }

    /**
     * The ids 806 to 822 are listed in the same order as the slugs, so the slug and the id of one
     * achievement give the same index. For example, 810 and "t1_fans2win" both give 4. Adding an
     * achievement means updating both maps and all four lists at the same index.
     */
    private static Map<Integer, Integer> initIdMap() {
        Map<Integer, Integer> map = new HashMap<Integer,Integer>();
        map.put(806, 0);
        map.put(807, 1);
        map.put(808, 2);
        map.put(809, 3);
        map.put(810, 4);
        map.put(811, 5);
        map.put(812, 6);
        map.put(813, 7);
        map.put(814, 8);
        map.put(815, 9);
        map.put(816, 10);
        map.put(817, 11);
        map.put(818, 12);
        map.put(819, 13);
        map.put(820, 14);
        map.put(821, 15);
        map.put(822, 16);

        return Collections.unmodifiableMap(map);
    }

    // List of resources ids for achievement strings
    // Stored based on achievement Id, not Syncano Id
    static final List<Integer> achievement_name_map = Arrays.asList(
            R.string.ach_take_10_shots_name,            // t1_firsttouch, idx = 0
            R.string.ach_great_talent_name,             // t1_greattalent
            R.string.ach_trickshot_name,                // t1_trickshot
            R.string.ach_first_blood_name,              // t1_firstblood
            R.string.ach_fans2win_name,                 // t1_fans2win
            R.string.ach_first_century_name,            // t2_firstcentury
            R.string.ach_first_goal_century_name,       // t2_firstgoalcentury
            R.string.ach_trickshot_hero_name,           // t2_trickshothero
            R.string.ach_pro_name,                      // t2_pro
            R.string.ach_fanatic_name,                  // t2_fanatic
            R.string.ach_pitch_veteran_name,            // t3_veteran
            R.string.ach_first_team_name,               // t3_firstteam
            R.string.ach_master_name,                   // t3_master
            R.string.ach_legend_name,                   // t3_legend
            R.string.ach_workhorse_name,                // t3_workhorse
            R.string.ach_league_champion_name,          // t3_champion
            R.string.ach_globetrotter_name              // t3_globetrotter, idx = 16
    );

    /**
     * Description resource ids are stored in the same index order as the name list, so entry i
     * describes the achievement whose name is at entry i.
     */
    static final List<Integer> achievement_desc_map = Arrays.asList(
            R.string.ach_take_10_shots_desc,            // t1_firsttouch, idx = 0
            R.string.ach_great_talent_desc,             // t1_greattalent
            R.string.ach_trickshot_desc,                // t1_trickshot
            R.string.ach_first_blood_desc,              // t1_firstblood
            R.string.ach_fans2win_desc,                 // t1_fans2win
            R.string.ach_first_century_desc,            // t2_firstcentury
            R.string.ach_first_goal_century_desc,       // t2_firstgoalcentury
            R.string.ach_trickshot_hero_desc,           // t2_trickshothero
            R.string.ach_pro_desc,                      // t2_pro
            R.string.ach_fanatic_desc,                  // t2_fanatic
            R.string.ach_pitch_veteran_desc,            // t3_veteran
            R.string.ach_first_team_desc,               // t3_firstteam
            R.string.ach_master_desc,                   // t3_master
            R.string.ach_legend_desc,                   // t3_legend
            R.string.ach_workhorse_desc,                // t3_workhorse
            R.string.ach_league_champion_desc,          // t3_champion
            R.string.ach_globetrotter_desc              // t3_globetrotter, idx = 16
    );

    /**
     * Icons are matched to achievements by position alone, not by resource name. Inserting or
     * removing an entry shifts every later achievement onto the wrong icon.
     */
    static final List<Integer> achievement_icon_map = Arrays.asList(
            R.drawable.t1_first_touch,                  // t1_firsttouch, idx = 0
            R.drawable.t1_great_talent,                 // t1_greattalent
            R.drawable.t1_trick_shot,                   // t1_trickshot
            R.drawable.t1_first_blood,                  // t1_firstblood
            R.drawable.t1_fans_2_win,                   // t1_fans2win
            R.drawable.t2_first_century,                // t2_firstcentury
            R.drawable.t2_frist_goal_century,           // t2_firstgoalcentury
            R.drawable.t2_trickshot_hero,               // t2_trickshothero
            R.drawable.t2_pro,                          // t2_pro
            R.drawable.t2_fanatic,                      // t2_fanatic
            R.drawable.t3_pitch_vet,                    // t3_veteran
            R.drawable.t3_first_team,                   // t3_firstteam
            R.drawable.t3_master,                       // t3_master
            R.drawable.t3_legend,                       // t3_legend
            R.drawable.t3_workhorse,                    // t3_workhorse
            R.drawable.t3_champion,                     // t3_champion
            R.drawable.t3_globetrotter                  // t3_globetrotter, idx = 16
    );

    /**
     * Holds the notification variant of each icon, in the same index order as the main icon list.
     */
    static final List<Integer> achievement_notification_icon_map = Arrays.asList(
            R.drawable.wt1_first_touch,                 // t1_firsttouch, idx = 0
            R.drawable.wt1_great_talent,                // t1_greattalent
            R.drawable.wt1_trick_shot,                  // t1_trickshot
            R.drawable.wt1_first_blood,                 // t1_firstblood
            R.drawable.wt1_fans_2_win,                  // t1_fans2win
            R.drawable.wt2_first_century,               // t2_firstcentury
            R.drawable.wt2_first_goal_century,          // t2_firstgoalcentury
            R.drawable.wt2_trickshot_hero,              // t2_trickshothero
            R.drawable.wt2_pro,                         // t2_pro
            R.drawable.wt2_fanatic,                     // t2_fanatic
            R.drawable.wt3_pitch_vet,                   // t3_veteran
            R.drawable.wt3_first_team,                  // t3_firstteam
            R.drawable.wt3_master,                      // t3_master
            R.drawable.wt3_legend,                      // t3_legend
            R.drawable.wt3_workhorse,                   // t3_workhorse
            R.drawable.wt3_champion,                    // t3_champion
            R.drawable.wt3_globetrotter                 // t3_globetrotter, idx = 16
    );

    /**
     * Returns a string resource id rather than text; it must be resolved through Android resources
     * to get the name. An idx outside 0 to 16 throws IndexOutOfBoundsException from the list.
     */
    public static int getAchievementName(int idx) {
        return achievement_name_map.get(idx);
    }

    /**
     * Takes the same index as the name lookup and has the same 0 to 16 range.
     */
    public static int getAchievementDesc(int idx) {
        return achievement_desc_map.get(idx);
    }

    /**
     * Returns a drawable resource id for the index produced by either map lookup.
     */
    public static int getAchievementIcon(int idx) {
        return achievement_icon_map.get(idx);
    }

    /**
     * Reads from the notification icon list rather than the main icon list, using the same index
     * range.
     */
    public static int getAchievementNotificationIcon(int idx) {
        return achievement_notification_icon_map.get(idx);
    }
}
