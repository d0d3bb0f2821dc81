/*
 * Holds one user's monthly bundle entry. It is parsed from a JSON object through JsonUtils and
 * moved through an Android Parcel with writeToParcel and CREATOR. All ten data fields are written
 * and read back in the same order; only the public bitmap field stays out of the Parcel.
 */
package com.norrobex.protocol.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrobex.protocol.control.dataControl.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalMonthlyData implements Parcelable {
   private int bundleId;
   private String title;
   private double price;
   private int capacity;
   private int remaining;
   private String infoUrl;
   private int status;
   private String imgId = "";
   private String imgSrc = "";
   private String href = "";
   /**
    * Never assigned in this class and not parcelled, so a copy made by CREATOR always has a null
    * bitmap.
    */
   public Bitmap bitmap = null;

   public PersonalMonthlyData() {
   }

   /**
    * A null js leaves title and infoUrl null and the image and href strings empty. A JSONException
    * from any read skips the remaining reads and is only printed.
    */
   public PersonalMonthlyData(JSONObject js) {
      if(js != null) {
         try {
            this.bundleId = JsonUtils.getInt("bundleid", js);
            this.title = JsonUtils.getString("title", js);
            this.price = JsonUtils.getDouble("price", js);
            this.capacity = JsonUtils.getInt("capacity", js);
            // The JSON key left feeds the remaining field.
            this.remaining = JsonUtils.getInt("left", js);
            this.infoUrl = JsonUtils.getString("infourl", js);
            this.status = JsonUtils.getInt("status", js);
            this.imgId = JsonUtils.getString("imgid", js);
            this.href = JsonUtils.getString("href", js);
            this.imgSrc = JsonUtils.getString("imgsrc", js);
         } catch (JSONException e) {
            e.printStackTrace();
         }

      }
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Parcel values are read by position, not by name, so this write order must match
    * createFromParcel exactly.
    */
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.bundleId);
      dest.writeString(this.title);
      dest.writeDouble(this.price);
      dest.writeInt(this.capacity);
      dest.writeInt(this.remaining);
      dest.writeString(this.infoUrl);
      dest.writeInt(this.status);
      dest.writeString(this.imgId);
      dest.writeString(this.imgSrc);
      dest.writeString(this.href);
   }

   public static final Creator<PersonalMonthlyData> CREATOR = new Creator() {
      // Reads follow writeToParcel's order; the imgId, imgSrc and href reads replace their
      // empty-string initial values.
      public PersonalMonthlyData createFromParcel(Parcel source) {
         PersonalMonthlyData data = new PersonalMonthlyData();
         data.bundleId = source.readInt();
         data.title = source.readString();
         data.price = source.readDouble();
         data.capacity = source.readInt();
         data.remaining = source.readInt();
         data.infoUrl = source.readString();
         data.status = source.readInt();
         data.imgId = source.readString();
         data.imgSrc = source.readString();
         data.href = source.readString();
         return data;
      }

      public PersonalMonthlyData[] newArray(int size) {
         return new PersonalMonthlyData[size];
      }
   };
}
