/*
 * Holds one monthly bundle's title, price, user count, status, info link and image fields. A chain
 * of parse methods fills them from JSON, each setting its field only when the key is present and
 * not JSON null. Every field has a non-null initial value, so keys the server omits leave empty
 * strings or zeros. writeToParcel and CREATOR transfer eight of the ten fields in one shared
 * order.
 */
package com.norrobex.protocol.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthlyData implements Parcelable {
   private int bundleId = 0;
   private String title = "";
   private int original = 0;
   private double price = 0.0D;
   private int users = 0;
   private String infoUrl = "";
   private String imgId = "";
   private String imgSrc = "";
   private String imageMid = "";
   private int status = 0;

   public MonthlyData() {
   }

   /**
    * The parse calls run in a fixed sequence inside one try. If a present key holds a value of the
    * wrong type, getInt or getDouble throws JSONException, the remaining parse calls are skipped,
    * and those fields keep their defaults.
    */
   public MonthlyData(JSONObject js) {
      if(js != null) {
         try {
            this.parseBundleId(js);
            this.parseTitle(js);
            this.parseOriginal(js);
            this.parsePrice(js);
            this.parseUsers(js);
            this.parseInfoUrl(js);
            this.parseStatus(js);
            this.parseImgId(js);
            this.parseImgSrc(js);
            this.parseImageMid(js);
         } catch (JSONException e) {
            e.printStackTrace();
         }

      }
   }

   private void parseImageMid(JSONObject js) throws JSONException {
      // isNull is true both for a missing key and for an explicit JSON null, so either case keeps
      // the field's previous value.
      if(!js.isNull("imagemid")) {
         this.setImageMid(js.getString("imagemid"));
      }

   }

   public void parseBundleId(JSONObject js) throws JSONException {
      if(!js.isNull("bundleid")) {
         this.bundleId = js.getInt("bundleid");
      }

   }

   public void parseTitle(JSONObject js) throws JSONException {
      if(!js.isNull("title")) {
         this.title = js.getString("title");
      }

   }

   public void parseOriginal(JSONObject js) throws JSONException {
      if(!js.isNull("original")) {
         this.original = js.getInt("original");
      }

   }

   /**
    * When the key is absent or null, price keeps its initial 0.0.
    */
   public void parsePrice(JSONObject js) throws JSONException {
      if(!js.isNull("price")) {
         this.price = js.getDouble("price");
      }

   }

   public void parseUsers(JSONObject js) throws JSONException {
      if(!js.isNull("users")) {
         this.users = js.getInt("users");
      }

   }

   public void parseInfoUrl(JSONObject js) throws JSONException {
      if(!js.isNull("infourl")) {
         this.setInfoUrl(js.getString("infourl"));
      }

   }

   public void parseStatus(JSONObject js) throws JSONException {
      if(!js.isNull("status")) {
         this.setStatus(js.getInt("status"));
      }

   }

   public void parseImgId(JSONObject js) throws JSONException {
      if(!js.isNull("imgid")) {
         this.setImgId(js.getString("imgid"));
      }

   }

   public void parseImgSrc(JSONObject js) throws JSONException {
      if(!js.isNull("imgsrc")) {
         this.setImgSrc(js.getString("imgsrc"));
      }

   }

   public void setInfoUrl(String infoUrl) {
      this.infoUrl = infoUrl;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setImgId(String imgId) {
      this.imgId = imgId;
   }

   public void setImgSrc(String imgSrc) {
      this.imgSrc = imgSrc;
   }

   public void setImageMid(String imageMid) {
      this.imageMid = imageMid;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Writes eight values; imgSrc and imageMid are not included, so a copy from CREATOR keeps their
    * initial empty strings. Here status follows users, unlike the JSON parse order, and CREATOR
    * must read in this order.
    */
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.bundleId);
      dest.writeString(this.title);
      dest.writeInt(this.original);
      dest.writeDouble(this.price);
      dest.writeInt(this.users);
      dest.writeInt(this.status);
      dest.writeString(this.infoUrl);
      dest.writeString(this.imgId);
   }

   public static final Creator<MonthlyData> CREATOR = new Creator() {
      public MonthlyData createFromParcel(Parcel source) {
         // Starts from the no-arg object so unread fields keep their declared defaults; the reads
         // mirror writeToParcel one to one.
         MonthlyData data = new MonthlyData();
         data.bundleId = source.readInt();
         data.title = source.readString();
         data.original = source.readInt();
         data.price = source.readDouble();
         data.users = source.readInt();
         data.status = source.readInt();
         data.infoUrl = source.readString();
         data.imgId = source.readString();
         return data;
      }

      public MonthlyData[] newArray(int size) {
         return new MonthlyData[size];
      }
   };
}
