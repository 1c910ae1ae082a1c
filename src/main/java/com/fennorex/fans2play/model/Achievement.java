/*
 * One achievement, stored in the ORMLite table "achievements" and filled by Gson from JSON. The
 * constants serve as both column names and JSON keys, and id is the primary key.
 */
package com.fennorex.fans2play.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Achievement.TABLE_NAME)
public class Achievement {

    public static final String TABLE_NAME = "achievements";

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String ICON = "icon";
    public static final String IS_COMPLETE = "isComplete";

    @Expose
    @SerializedName(ID)
    @DatabaseField(columnName = ID, id = true)
    private long id;

    @Expose
    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    private String name;

    @Expose
    @SerializedName(DESCRIPTION)
    @DatabaseField(columnName = DESCRIPTION)
    private String description;

    /**
     * Has no JSON key; it is set by the three-argument constructor or read back from the database.
     */
    @DatabaseField(columnName = ICON)
    private int iconID;

    /**
     * Kept as a long, not a boolean; getIsComplete hands the raw value back unchanged.
     */
    @Expose
    @SerializedName(IS_COMPLETE)
    @DatabaseField(columnName = IS_COMPLETE)
    private long isComplete;

    /**
     * ORMLite needs a no-argument constructor to build rows read from the table.
     */
    public Achievement() {
    }

    /**
     * id and isComplete stay 0 here.
     */
    public Achievement(String name, String description, int iconID) {
        this.name = name;
        this.description = description;
        this.iconID = iconID;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getIconID() {
        return iconID;
    }

    public long getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(long isComplete) {
        this.isComplete = isComplete;
    }
}
