/*
 * Id-and-name pair that can travel in an Android Parcel or through Java serialization.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order for a
 * round trip to give back equal values.
 */
package com.ixnorex.serviceopening.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 二级职位分类.
 */
public class CategoryItem implements Parcelable, Serializable {

    private String id;
    private String name;

    public CategoryItem() {
    }

    protected CategoryItem(Parcel in) {
        // Reads id then name, matching writeToParcel. Swapping either side's order would swap the
        // two values, for example id "7" coming back as the name.
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances; createFromParcel goes through
     * the protected Parcel constructor.
     */
    public static final Creator<CategoryItem> CREATOR = new Creator<CategoryItem>() {
        @Override
        public CategoryItem createFromParcel(Parcel in) {
            return new CategoryItem(in);
        }

        @Override
        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };
}
