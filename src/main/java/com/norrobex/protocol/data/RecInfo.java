/*
 * Holds one recommendation record from a server JSON object and exposes part of it through getters
 * and setters. The JSON constructor fills nearly every field in one pass. writeToParcel and
 * CREATOR.createFromParcel carry a subset of those fields across Android parcels, in one fixed
 * order. The cover object, tags, image caches, the setter-only ids and several flags are not
 * written, so an unparcelled copy has their initial values. toString is the only method here that
 * reads some of these fields.
 */
package com.norrobex.protocol.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.GifDecoder;

import com.norrobex.protocol.control.dataControl.JsonUtils;
import com.norrobex.protocol.control.image.BookCoverImage;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class RecInfo implements Parcelable{

	/**
	 * Starts as an empty string, so an instance from the no-argument constructor or from null JSON
	 * returns "" rather than null from getAuthor.
	 */
	private String author = "";
	/**
	 * Filled from the JSON key "st" or by setState. It is not written to the parcel and is read
	 * only by toString, so an unparcelled copy has 0.
	 */
	private int state = 0;	
	 private int anime = 1; // 1:静态图 2: 动态图
	public GifDecoder gifCache = null; // 动态图缓存
	public Bitmap bitmapCache = null; //图片缓存
	/**
	 * Starts at 1 and nothing in this class changes it. It is still parcelled and printed, so a
	 * copy keeps whatever value the original held.
	 */
	private int imageUsable = 1;
	private int searchCount = 0;
	private int specialAct = -1;//0：没有活动，1：有活动 -1:未使用配置特价活动
	private float specialSave = 0;//立省多少钱
	private float specialPrice = -1;//特价价格，-1表示未使用配置特价活动
	private int buyCount = 0;//多人购买信息
	private int isHtml = 0;//是否是文章
	private String summary = "";
	private int rType;
	private int rcss;
	private int recId;
	private String name;
	private String detail;
	private String href;
	private BookCoverImage cover;
	/**
	 * Copied from the parsed cover's id at construction. The cover object itself is not parcelled,
	 * so after unparcelling this string is the only cover reference left.
	 */
	public String coverId;
	private String picId;
	private String picSrc;
	private String bookName;
	private int pageViews;
	private int status;
	private String source;
	private String type;
	private float price;
	private float allPrice;
	private int isBuy;
	private int isBag;
	private int wordSum;
	private String specName;
	private int number;
	private String pubTime;
	private String imgSrc;
	private int isFree;
	private int comCount;
	private String defaultColor;
	private String clickColor;
	private int closeJump;
	private String flag; //字符样式标签
	private String flagUrl;//图标样式标签
	private String similar;
	private String description;
	private String group; // 章节组名
	private String clickCount;
	private String readCount;
	private int ranking;
	private int tCount;
	private int wCount;
	private int mCount;//月点击数
	
    private String dotId;//行为点id
    private String dotStyle;
    private String tabDot;//小红点
    private String userCouponsStatus;//是否有可领用的通用券
    private String couponsType;//券类型
    private String couponsText;//券面值
    private String recommendComment;
    private int jumpFunid;
    private String comicId;
    private String comicLatestChapter;
    private String comicFirstChapterUrl;
    private String comicCategory;
    private String title;
    private String subtitle;
    private String buttonMsg;
    private int signed;
    private int noSign;

	/**
	 * Used by createFromParcel, which assigns fields afterwards. Any field it does not read keeps
	 * its initializer here, for example isHtml 0 and buyCount 0.
	 */
	public RecInfo() {
		
	}
	
	/**
	 * Reads each field through JsonUtils by key; most fields are reached only through toString in
	 * this class.
	 */
	public RecInfo(JSONObject _json) {
		// A null object returns at once, leaving every field at its initializer, so the result
		// equals one from the no-argument constructor.
		if (_json == null)
			return;
		// One try block covers all reads. A JSONException from any read skips the rest: fields
		// before it stay set, later ones keep their defaults, and the exception is only printed,
		// so the caller still gets a partly filled object.
		try {
		    rType = JsonUtils.getInt("rtype", _json);
			rcss = JsonUtils.getInt("rcss", _json);
			recId = JsonUtils.getInt("id", _json);
			name = JsonUtils.getString("name", _json);
			author = JsonUtils.getString("author", _json);
			detail = JsonUtils.getString("detail", _json);
			href = JsonUtils.getString("href", _json);
			cover = JsonUtils.getBCImage(_json);
			// Taken from the parsed cover rather than read by key, so the parcel can carry the id
			// without the BookCoverImage.
			coverId = cover.getId();
			picId = JsonUtils.getString("picid", _json);
			picSrc = JsonUtils.getString("picsrc", _json);
			bookName = JsonUtils.getString("bookname", _json);
			pageViews = JsonUtils.getInt("pv", _json);
			status = JsonUtils.getInt("status", _json);
			source = JsonUtils.getString("source", _json);
			type = JsonUtils.getString("type", _json);
			price = JsonUtils.getFloat("price", _json);
			allPrice = JsonUtils.getFloat("allprice", _json);
			isBuy = JsonUtils.getInt("isbuy", _json);
			isBag = JsonUtils.getInt("isbag", _json);
			wordSum = JsonUtils.getInt("wordsum", _json);
			state = JsonUtils.getInt("st", _json);
			specName = JsonUtils.getString("specname", _json);
			number = JsonUtils.getInt("number", _json);
			pubTime = JsonUtils.getString("pubtime", _json);
			// The tag string is trimmed before the emptiness check below, so a value of only
			// spaces counts as empty.
			tagStr = JsonUtils.getString("tag", _json).trim();
			closeJump = JsonUtils.getInt("closejump",_json);
			// A non-empty tag string is split on commas without trimming the pieces. For example
			// "a, b," gives ["a", " b"], because String.split drops the trailing empty piece. An
			// empty string leaves tags null.
			if (!"".equals(tagStr)) {
				tags = tagStr.split(",");
			}
			searchCount = JsonUtils.getInt("searchcount", _json);
			imgSrc = JsonUtils.getString("imgsrc", _json);
			anime = JsonUtils.getInt("anime", _json);
			isFree = JsonUtils.getInt("isfree", _json);
			comCount = JsonUtils.getInt("comcount", _json, -1);
			defaultColor = JsonUtils.getString("defaultcolor", _json);
			clickColor = JsonUtils.getString("clickcolor", _json);
			specialAct = JsonUtils.getInt("specialact", _json);
			specialSave = JsonUtils.getFloat("specialsave", _json);
			specialPrice = JsonUtils.getFloat("specialprice", _json);
			buyCount = JsonUtils.getInt("buycount", _json, -1);
			isHtml = JsonUtils.getInt("ishtml", _json);
			summary = JsonUtils.getString("summary", _json);
			
			flag = JsonUtils.getString("flag", _json); // 字符类标记
			
			flagUrl = JsonUtils.getString("flagurl", _json); // 图片类标记
			
			similar = JsonUtils.getString("similar", _json); // 相似分类
			
			description = JsonUtils.getString("description", _json); // 描述
			
			group = JsonUtils.getString("group", _json);
			
			clickCount = JsonUtils.getString("clickcount", _json);
			
			readCount = JsonUtils.getString("readcount", _json);
			
			ranking = JsonUtils.getInt("ranking",_json);//该书在该站的day/周/总推荐量榜的排名
			tCount = JsonUtils.getInt("tcount",_json);
			wCount = JsonUtils.getInt("wcount",_json);
			mCount = JsonUtils.getInt("mcount",_json);
			dotId = JsonUtils.getString("dotId",_json);
			dotStyle = JsonUtils.getString("dotStyle",_json);
			tabDot = JsonUtils.getString("tabDot",_json);
            userCouponsStatus = JsonUtils.getString("userCouponsStatus",_json);
            couponsType = JsonUtils.getString("couponsType",_json);
            couponsText = JsonUtils.getString("couponsText",_json);
            recommendComment = JsonUtils.getString("recommendComment",_json);
            comicId = JsonUtils.getString("comicId",_json);
            comicLatestChapter = JsonUtils.getString("comicLattestChapter",_json);
            comicFirstChapterUrl = JsonUtils.getString("comicFirstChapterUrl",_json);
            comicCategory = JsonUtils.getString("comicCategory",_json);
            title = JsonUtils.getString("title", _json);
            subtitle = JsonUtils.getString("subtitle", _json);
            buttonMsg = JsonUtils.getString("buttonMsg", _json);
            signed = JsonUtils.getInt("signed",_json);
            noSign = JsonUtils.getInt("noSign",_json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getSigned() {
		return signed;
	}

	public int getNoSign() {
		return noSign;
	}

	/**
	 * These three ids are set only through their setters and read only by toString. They are not
	 * parcelled, so an unparcelled copy has 0 in each.
	 */
	private int subType;
	private int listId;
	private int moduleId;
	public void setSubType(int s){
		subType = s;
	}
	public void setListId(int s){
		listId = s;
	}
	public void setModuleId(int s){
		moduleId = s;
	}
	/**
	 * Stays null unless the JSON constructor finds a non-empty tag string. It is not parcelled, so
	 * every unparcelled copy has null here.
	 */
	private String [] tags = null;
	private String tagStr;
	
	public void setState(int s) {
		state = s;
	}

	public String getDotId(){
		return dotId;
	}
	public String getDotStyle() {
		return dotStyle;
	}
	public void setRType(int s){
		rType = s;
	}
	
	public void setRecId(int r){
		recId = r;
	}
	public int getRType(){
		return rType;
	}
	public void setJumpFunid(int j){
		jumpFunid = j;
	}
	public void setHref(String h){
		href = h;
	}
	public void setSpecName(String sn){
		specName = sn;
	}
	public int getIsHtml(){
		return isHtml;
	}
	
	public int getSpecialAct(){
		return specialAct;
	}
	
	public float getSpecialPrice(){
		return specialPrice;
	}
	
	public int getRecId() {
		return recId;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String _name) {
		name = _name;
	}

	public void setDetail(String _detail) {
		detail = _detail;
	}
	
	public void setNumber(int _number) {
		number = _number;
	}
	
	public void setPubTime(String _pubTime) {
		pubTime = _pubTime;
	}
	
	public void setBookName(String _bookName) {
		bookName = _bookName;
	}

	public String getAuthor() {
		return author;
	}

	public String getDetail() {
		return detail;
	}

	public String getHref() {
		return href;
	}
	
	public BookCoverImage getCover() {
		return cover;
	}
	
	/**
	 * The cast truncates toward zero before formatting. For example 12.9 gives "12" and -0.5 gives
	 * "0", so fractional prices never show decimals.
	 */
	public String getAllPriceText() {
		return "" + (int)allPrice;
	}
	
	public int getIsFree() {
		return isFree;
	}

	public int getNumber() {
		return number;
	}

	public String getImgSrc() {
		return imgSrc;
	}
	
	/**
	 * Only imgSrc, flagUrl, clickCount and the fields with setters above can change after
	 * construction; every other field is fixed once parsed or unparcelled.
	 */
	public void setImgSrc(String imgSrc){
		this.imgSrc = imgSrc;
	}
	public String getFlag() {
		return flag;
	}
	
	public String getFlagUrl() {
		return flagUrl;
	}
	
	public void setFlagUrl(String _flagUrl){
		this.flagUrl = _flagUrl;
	}
	
	public String getSimilar() {
		return similar;
	}

	public String getClickCount() {
		return clickCount;
	}
	
	public void setClickCount(String clickCount) {
		this.clickCount = clickCount;
	}

	public String getComicId() { return comicId; }
	public String getComicFirstChapterUrl() { return comicFirstChapterUrl; }

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only primitives and strings, no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(rType);
		dest.writeInt(rcss);
		dest.writeInt(recId);
		dest.writeString(name);
		dest.writeString(author);
		dest.writeString(detail);
		dest.writeString(href);
		dest.writeString(picId);
		dest.writeString(picSrc);
		dest.writeString(bookName);
		dest.writeInt(pageViews);
		dest.writeInt(status);
		dest.writeString(source);
		dest.writeString(type);
		dest.writeFloat(price);
		dest.writeFloat(allPrice);
		dest.writeInt(isBuy);
		dest.writeInt(isBag);
		dest.writeInt(wordSum);
		dest.writeString(specName);
		dest.writeInt(number);
		dest.writeString(pubTime);
		dest.writeString(imgSrc);
		dest.writeInt(anime);
		// The cover is sent only as its id string, the value the JSON constructor copied from it.
		dest.writeString(coverId);
		dest.writeInt(imageUsable);
		dest.writeInt(specialAct);
		dest.writeFloat(specialSave);
		dest.writeFloat(specialPrice);
		dest.writeString(flag);
		dest.writeString(flagUrl);
		dest.writeString(similar);
		dest.writeString(description);
		dest.writeString(group);
		dest.writeString(clickCount);
		dest.writeString(readCount);
		dest.writeInt(ranking);
		dest.writeInt(tCount);
	    dest.writeInt(wCount);
	    dest.writeInt(mCount);
	    dest.writeString(dotId);
	    dest.writeString(dotStyle);
	    dest.writeString(tabDot);
	    dest.writeString(userCouponsStatus);
	    dest.writeString(couponsType);
	    dest.writeString(couponsText);
	    dest.writeString(recommendComment);
	    dest.writeString(comicCategory);
		dest.writeString(title);
		dest.writeString(subtitle);
		dest.writeString(buttonMsg);
		dest.writeInt(signed);
		dest.writeInt(noSign);
	}
	
	/**
	 * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them.
	 */
	public static final Parcelable.Creator<RecInfo> CREATOR = new Parcelable.Creator() {
		
		@Override
		public RecInfo createFromParcel(Parcel source) {
			// Starts from the no-argument constructor, so fields the parcel does not carry keep
			// their initializers: author "" until overwritten just below, isFree 0, comicId null
			// and cover null.
			RecInfo ri = new RecInfo();
			ri.rType = source.readInt();
			ri.rcss = source.readInt();
			ri.recId = source.readInt();
			ri.name = source.readString();
			ri.author = source.readString();
			ri.detail = source.readString();
			ri.href = source.readString();
			ri.picId = source.readString();
			ri.picSrc = source.readString();
			ri.bookName = source.readString();
			ri.pageViews = source.readInt();
			ri.status = source.readInt();
			ri.source = source.readString();
			ri.type = source.readString();
			ri.price = source.readFloat();
			ri.allPrice = source.readFloat();
			ri.isBuy = source.readInt();
			ri.isBag = source.readInt();
			ri.wordSum = source.readInt();
			ri.specName = source.readString();
			ri.number = source.readInt();
			ri.pubTime = source.readString();
			ri.imgSrc = source.readString();
			// anime is overwritten from the parcel here, replacing the initializer value 1.
			ri.anime = source.readInt();
			ri.coverId = source.readString();
			ri.imageUsable = source.readInt();
			ri.specialAct = source.readInt();
			ri.specialSave = source.readFloat();
			// specialAct and specialPrice replace their -1 initializers with the parcelled values,
			// so a copy keeps the original's activity state.
			ri.specialPrice = source.readFloat();
			ri.flag = source.readString();
			ri.flagUrl = source.readString();
			ri.similar = source.readString();
			ri.description = source.readString();
			ri.group = source.readString();
			ri.clickCount = source.readString();
			ri.readCount = source.readString();
			ri.ranking = source.readInt();
			ri.tCount = source.readInt();
			ri.wCount = source.readInt();
			ri.mCount = source.readInt();
			ri.dotId = source.readString();
			ri.dotStyle = source.readString();
			ri.tabDot = source.readString();
			ri.userCouponsStatus = source.readString();
			ri.couponsType = source.readString();
			ri.couponsText = source.readString();
			ri.recommendComment = source.readString();
			ri.comicCategory = source.readString();
			ri.title = source.readString();
			ri.subtitle = source.readString();
			ri.buttonMsg = source.readString();
			// signed and noSign are the last two values written, so they must stay the last two
			// read.
			ri.signed = source.readInt();
			ri.noSign = source.readInt();
			return ri;
		}

		@Override
		public RecInfo[] newArray(int size) {
			return new RecInfo[size];
		}
	};

	@Override
	public String toString() {
		return "RecInfo [rType=" + rType + ", rcss=" + rcss + ", id=" + recId
				+ ", name=" + name + ", author=" + author + ", detail="
				+ detail + ", href=" + href + ", cover=" + cover
				+ ", coverID=" + coverId + ", picid=" + picId + ", picsrc="
				+ picSrc + ", bookname=" + bookName + ", pv=" + pageViews
				+ ", status=" + status + ", source=" + source + ", type="
				+ type + ", price=" + price + ", allprice=" + allPrice
				+ ", isBuy=" + isBuy + ", isBag=" + isBag + ", wordSum="
				+ wordSum + ", st=" + state + ", specname=" + specName
				+ ", number=" + number + ", pubtime=" + pubTime + ", anime="
				+ anime + ", imgsrc=" + imgSrc + ", gifCache=" + gifCache
				+ ", bmCache=" + bitmapCache + ", isfree=" + isFree
				+ ", isImagUseable=" + imageUsable + ", comcount=" + comCount
				+ ", searchcount=" + searchCount + ", jumpFunid="
				+ jumpFunid + ", ty=" + subType + ", lid=" + listId + ", mid="
				+ moduleId + ", defaultcolor=" + defaultColor
				+ ", clickColor=" + clickColor + ", tagstr=" + tagStr
				+ ", tags=" + Arrays.toString(tags) + ", specialact="
				+ specialAct + ", specialsave=" + specialSave
				+ ", specialprice=" + specialPrice + ", buyCount=" + buyCount
				+ ", ishtml=" + isHtml + ", flag=" + flag + ", flagurl="
				+ flagUrl + ", similar=" + similar + ", description="
				+ description + ", group=" + group + ", clickcount="
				+ clickCount + ", readcount=" + readCount + ", ranking="
				+ ranking + ", tcount=" + tCount + ", wcount=" + wCount
				+ ", mcount=" + mCount
				+ ", dotId=" + dotId + ", dotStyle=" + dotStyle + ", tabDot=" + tabDot
				+ ", userCouponsStatus=" + userCouponsStatus
				+ ", couponsType=" + couponsType
				+ ", couponsText=" + couponsText
				+ ", recommendComment=" + recommendComment
				+ ", title=" + title
				+ ", subtitle=" + subtitle
				+ ", buttonMsg=" + buttonMsg
				+ ", signed=" + signed
				+ ", noSign=" + noSign
				+ ", comicCategory=" + comicCategory + "]";
	}
	
	
	
	
}
