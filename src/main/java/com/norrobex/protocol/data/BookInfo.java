/*
 * Holds one book's listing, price and purchase fields. It is built either from a server JSONObject
 * or from an Android Parcel. The JSON constructor reads each key through JsonUtils in a fixed
 * order and copies the two image addresses out of the parsed cover object. writeToParcel and
 * CREATOR move a subset of the fields between components in one shared order. toString prints
 * every field, including those that never go through a Parcel.
 */
package com.norrobex.protocol.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.norrobex.protocol.control.dataControl.JsonUtils;
import com.norrobex.protocol.control.image.BookCoverImage;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class BookInfo implements Parcelable {
   private int bookId;
   private String bookName;
   private String author;
   /**
    * Parsed cover object; it is not written to the Parcel, so a copy made by CREATOR has a null
    * cover and only the imageSrc and imageSrcHd strings survive.
    */
   private BookCoverImage cover;
   public String imageSrc;
   public String imageSrcHd;
   private int pv;
   private String detail;
   private int status;
   private String source;
   private String type;
   private float price;
   private float allPrice;
   private int isOrder;
   private int isBag;
   private int newestId;
   private String newestName;
   private String newestTime;
   private int isBuy;
   private int isVip;
   private int isFree;
   private int wordSum;
   private int readAllCount;
   private int matched;
   private int comCount;
   /**
    * Public bitmap slot that starts null; nothing in this class assigns it, and it is neither
    * parcelled nor read from JSON.
    */
   public Bitmap bitmapCache = null;
   private int fromFunId = 0;
   private String keywordStr;
   /**
    * Never assigned in this class; toString goes through Arrays.toString, which prints a null
    * array as null.
    */
   private String[] keywords = null;
   /**
    * These initial values (-1, empty string, -1.0) remain on objects built by the no-arg
    * constructor or by CREATOR, since the Parcel path does not read the special fields.
    */
   private int specialAct = -1;
   private String specialSave = "";
   private float specialPrice = -1.0F;
   private int isHtml = 0;
   private int yiFenQianBuy = 0;
   private int btnStatus = 1;
   private String btnTitle;
   private String btnUrl;
   private Float unitPrice;
   private int isCmBook;
   private String chargeMode;

   public BookInfo() {
   }

   /**
    * A null js yields an object holding only the declared defaults. Reads run top to bottom inside
    * one try, so a JSONException from any JsonUtils call leaves every later field at its default
    * and is printed, not rethrown.
    */
   public BookInfo(JSONObject js) {
      if(js != null) {
         try {
            this.bookId = JsonUtils.getInt("bookid", js);
            this.bookName = JsonUtils.getString("bookname", js);
            this.author = JsonUtils.getString("author", js);
            // Copying both addresses out of the cover here lets writeToParcel carry them as plain
            // strings, because the cover itself is not written.
            this.cover = JsonUtils.getBCImage(js);
            this.imageSrc = this.cover.getImageSrc();
            this.imageSrcHd = this.cover.getImageSrcHd();
            this.pv = JsonUtils.getInt("pv", js);
            this.detail = JsonUtils.getString("detail", js);
            this.status = JsonUtils.getInt("status", js);
            this.source = JsonUtils.getString("source", js);
            this.type = JsonUtils.getString("type", js);
            this.price = JsonUtils.getFloat("price", js);
            this.allPrice = JsonUtils.getFloat("allprice", js);
            this.isOrder = JsonUtils.getInt("isorder", js);
            this.isBag = JsonUtils.getInt("isbag", js);
            this.newestId = JsonUtils.getInt("newestid", js);
            this.newestName = JsonUtils.getString("newestname", js);
            this.newestTime = JsonUtils.getString("newesttime", js);
            this.isBuy = JsonUtils.getInt("isbuy", js);
            // isvip and btnStatus pass 1 as an extra argument; every other int read in this
            // constructor uses the two-argument getInt.
            this.isVip = JsonUtils.getInt("isvip", js, 1);
            this.isFree = JsonUtils.getInt("isfree", js);
            this.wordSum = JsonUtils.getInt("wordsum", js);
            this.readAllCount = JsonUtils.getInt("readallcount", js);
            this.matched = JsonUtils.getInt("matched", js);
            this.comCount = JsonUtils.getInt("comcount", js);
            // unitPrice is a boxed Float, so it stays null on objects that never reach this line,
            // and toString then prints null.
            this.unitPrice = JsonUtils.getFloat("unitprice", js);
            this.btnStatus = JsonUtils.getInt("btnStatus", js, 1);
            this.btnTitle = JsonUtils.getString("btnTitle", js);
            this.btnUrl = JsonUtils.getString("btnUrl", js);
            // Only the raw keywords string is stored; the keywords array is not derived from it
            // here.
            this.keywordStr = JsonUtils.getString("keywords", js);
            this.specialAct = JsonUtils.getInt("specialact", js);
            this.specialSave = JsonUtils.getString("specialsave", js);
            this.specialPrice = JsonUtils.getFloat("specialprice", js);
            this.isHtml = JsonUtils.getInt("ishtml", js);
            this.isCmBook = JsonUtils.getInt("is_cmbook", js);
            this.chargeMode = JsonUtils.getString("chargeMode", js);
            this.yiFenQianBuy = JsonUtils.getInt("yiFenQianBuy", js);
         } catch (JSONException e) {
            e.printStackTrace();
         }

      }
   }

   public BookCoverImage getCover() {
      return this.cover;
   }

   /**
    * No file descriptors are written, so no content flags are reported.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Writes 27 values in a fixed order that CREATOR.createFromParcel reads back one to one.
    * Adding, removing or reordering a write without the matching read shifts every later value.
    * Fields not written here, such as cover, isVip, unitPrice, keywords, the special and button
    * fields, and bitmapCache, come back at their declared initial values.
    */
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.bookId);
      dest.writeString(this.bookName);
      dest.writeString(this.author);
      dest.writeInt(this.pv);
      dest.writeString(this.detail);
      dest.writeInt(this.status);
      dest.writeString(this.source);
      dest.writeString(this.type);
      dest.writeFloat(this.price);
      dest.writeFloat(this.allPrice);
      dest.writeInt(this.isOrder);
      dest.writeInt(this.isBag);
      dest.writeInt(this.newestId);
      dest.writeString(this.newestName);
      dest.writeString(this.newestTime);
      dest.writeInt(this.isBuy);
      dest.writeInt(this.isFree);
      dest.writeInt(this.wordSum);
      dest.writeInt(this.readAllCount);
      dest.writeInt(this.matched);
      dest.writeInt(this.comCount);
      dest.writeString(this.imageSrc);
      dest.writeString(this.imageSrcHd);
      dest.writeInt(this.isHtml);
      dest.writeInt(this.isCmBook);
      dest.writeString(this.chargeMode);
      dest.writeInt(this.yiFenQianBuy);
   }

   /**
    * cover and bitmapCache print through their own toString, and null strings or a null unitPrice
    * print as null.
    */
   public String toString() {
      return "BookInfo{bookId=" + this.bookId + ", bookName=\'" + this.bookName + '\'' + ", author=\'" + this.author + '\'' + ", cover=" + this.cover + ", imageScr=\'" + this.imageSrc + '\'' + ", imageScr_hd=\'" + this.imageSrcHd + '\'' + ", pv=" + this.pv + ", detail=\'" + this.detail + '\'' + ", status=" + this.status + ", source=\'" + this.source + '\'' + ", type=\'" + this.type + '\'' + ", price=" + this.price + ", allprice=" + this.allPrice + ", isOrder=" + this.isOrder + ", isbag=" + this.isBag + ", newestid=" + this.newestId + ", newestname=\'" + this.newestName + '\'' + ", newesttime=\'" + this.newestTime + '\'' + ", isBuy=" + this.isBuy + ", isFree=" + this.isFree + ", wordSum=" + this.wordSum + ", readAllCount=" + this.readAllCount + ", matched=" + this.matched + ", comCount=" + this.comCount + ", bmCache=" + this.bitmapCache + ", isvip=" + this.isVip + ", fromFunid=" + this.fromFunId + ", keywordStr=\'" + this.keywordStr + '\'' + ", keywords=" + Arrays.toString(this.keywords) + ", specialact=" + this.specialAct + ", specialsave=\'" + this.specialSave + '\'' + ", specialprice=" + this.specialPrice + ", ishtml=" + this.isHtml + ", yiFenQianBuy=" + this.yiFenQianBuy + ", btnStatus=" + this.btnStatus + ", btnTitle=\'" + this.btnTitle + '\'' + ", btnUrl=\'" + this.btnUrl + '\'' + ", unitprice=" + this.unitPrice + ", isCmBook=" + this.isCmBook + ", chargeMode=\'" + this.chargeMode + '\'' + '}';
   }

   /**
    * createFromParcel starts from the no-arg constructor, so unread fields keep their defaults. It
    * then reads in exactly writeToParcel's order.
    */
   public static final Creator<BookInfo> CREATOR = new Creator() {
      public BookInfo createFromParcel(Parcel source) {
         BookInfo book = new BookInfo();
         book.bookId = source.readInt();
         book.bookName = source.readString();
         book.author = source.readString();
         book.pv = source.readInt();
         book.detail = source.readString();
         book.status = source.readInt();
         book.source = source.readString();
         book.type = source.readString();
         book.price = source.readFloat();
         book.allPrice = source.readFloat();
         book.isOrder = source.readInt();
         book.isBag = source.readInt();
         book.newestId = source.readInt();
         book.newestName = source.readString();
         book.newestTime = source.readString();
         book.isBuy = source.readInt();
         book.isFree = source.readInt();
         book.wordSum = source.readInt();
         book.readAllCount = source.readInt();
         book.matched = source.readInt();
         book.comCount = source.readInt();
         book.imageSrc = source.readString();
         book.imageSrcHd = source.readString();
         book.isHtml = source.readInt();
         book.isCmBook = source.readInt();
         book.chargeMode = source.readString();
         book.yiFenQianBuy = source.readInt();
         return book;
      }

      // Elements of the returned array start as null.
      public BookInfo[] newArray(int size) {
         return new BookInfo[size];
      }
   };
}
