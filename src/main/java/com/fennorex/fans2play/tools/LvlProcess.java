/*
 * Turns an experience total into a level from 1 to 50, the progress inside that level and a tier.
 * It maps tiers to name, icon and bonus resources through parallel lists indexed by tier number.
 * Every call of getLevel, getLevel() or getTier recomputes from expData and updates lastLvl and
 * the level-up popup flag, which consumeNeedLvlPopup reads and resets.
 */
package com.fennorex.fans2play.tools;

import android.util.Log;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.model.ExperienceData;

import java.util.Arrays;
import java.util.List;

public class LvlProcess {
    final static long firstLvl = 500;
    final static float rate = 0.1f;

    final static List<Integer> tier_max_lvl_list = Arrays.asList(2, 5, 15, 20, 40, 50);
    final static List<Integer> tier_bonus_list = Arrays.asList(0, 3, 5, 7, 10, 15);
    final static List<Integer> tier_name_list = Arrays.asList(R.string.tier_0, R.string.tier_1, R.string.tier_2, R.string.tier_3, R.string.tier_4, R.string.tier_5);
    final static List<Integer> tier_icon_list = Arrays.asList(R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6);

    /**
     * currLvl is the experience earned inside the current level and nextLvl is the size of that
     * level; both keep their old values when getLevel receives null data.
     */
    long currLvl = 0, nextLvl = 0;

    int lastLvl = 0;

    boolean isInit = false;
    boolean needLvlPopup = false, needUpdate = true;


    ExperienceData expData;

    public LvlProcess(ExperienceData expData) {
        if (expData != null) {
            this.expData = expData;
            getLevel(this.expData);
            needUpdate = false;
        }
    }

    public static boolean isLevelTierChange(int level){
        return tier_max_lvl_list.contains(level-1);
    }

    public static int getTierName(int tierNo){
        return tier_name_list.get(tierNo);
    }

    public static int getTierNameFromLvl(int lvl){
        return getTierName(getTierFromLvl(lvl));
    }

    public static int getTierIconResource(int tierNo){
        return tier_icon_list.get(tierNo);
    }

    public static int getTierBonus(int tierNo){
        return tier_bonus_list.get(tierNo);
    }

    /**
     * Scans from the highest tier down and keeps the last match, which is the lowest tier whose
     * maximum is at least lvl; level 7 gives tier 2, level 15 gives tier 2 and level 16 gives tier
     * 3.
     */
    public static int getTierFromLvl(int lvl) {
        int tier = 0;
        for (int i = tier_max_lvl_list.size() - 1; 0 <= i; i--)
            if (lvl <= tier_max_lvl_list.get(i))
                tier = i;
        return tier;
    }

    public void updateExpData(ExperienceData expData) {
        this.expData = expData;
        getLevel(this.expData);
        needUpdate = false;
    }

    public int getLevel(ExperienceData expData) {
        int lvl = 1;
        long exp = 0, next = firstLvl, combineNext = 0;

        if (expData != null) {
            exp = expData.getExp();

            // each level needs 10% more experience than the previous one
            while (exp > combineNext + next) {
                combineNext += next;
                lvl++;
                next += rate * next;
            }

            // Example: 1200 experience passes 500 and then 500+550, but stops before 1050+605,
            // giving level 3 with nextLvl 605 and currLvl 150. Exactly 500 stays at level 1
            // because the test is strict.
            nextLvl = next;
            currLvl = exp - combineNext;
            Log.d("ExpData", "expData!=null" + "getLevel: " + Long.toString(nextLvl) + "/" + Long.toString(currLvl) + " " + Long.toString(expData.getExp()));
        }

        lvl = lvl > 50 ? 50 : lvl; //if>50 lvl=50.

        // The popup fires on a rise from an already known level, or on the very first computation
        // when it gives level 1.
        if ((lastLvl<lvl && lastLvl!=0)||(lastLvl==0&lvl==1))
            needLvlPopup=true;
        lastLvl=lvl;

        return lvl;
    }

    public long getCurrLvlExp() {
        return currLvl;
    }

    public long getNextLvlExp() {
        return nextLvl;
    }

    public void setNeedUpdate() {
        needUpdate = true;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean consumeNeedLvlPopup() {
        boolean temp = needLvlPopup;
        needLvlPopup = false;
        return temp;
    }

    public int getLevel() {
        return getLevel(expData);
    }

    public int getTier() {
        return getTierFromLvl(getLevel(expData));
    }
}
