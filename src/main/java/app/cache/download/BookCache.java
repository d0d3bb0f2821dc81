/*
 * Manages an on-disk book store under external storage. Each book gets a directory under ROOT_DIR
 * holding an encoded name file (xxx.html), an encrypted category list (menu.html) and one
 * encrypted <chapterId>.html per chapter, while downloads land as <bookId>.zip under TEMP_DIR.
 * init must run first so that both parent directories exist, because getBookDir and getZipFile
 * create only the last path component. loadChapter decrypts and parses a chapter into a
 * ChapterInfo and, on a book's first load, reads the category list to cache its size in
 * chapterCounts as the total page count.
 */
package app.cache.download;

import android.os.Environment;
import android.util.ArrayMap;

import app.devtools.codec.StringDecoder;
import app.reader.model.ChapterInfo;
import app.util.AesDecryptor;
import app.util.FileUtils;

import com.google.gson.Gson;
import com.garbevia.freebook.ui.main.bookView.bookCache.data.CategoryData;
import com.garbevia.freebook.ui.main.bookView.bookCache.data.ChapterCacheData;
import com.garbevia.freebook.ui.main.bookView.bookCache.data.ContentData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookCache
{
	/**
	 * Eagerly built singleton; getInstance returns this same object.
	 */
	public static final BookCache INSTANCE = new BookCache();
	public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "volcanonovlebook";
	public static final String TEMP_DIR = ROOT_DIR + File.separator + "temp";
	
	/**
	 * Per-book category counts, filled lazily by loadChapter; nothing in this class removes
	 * entries, so a count stays until the process ends.
	 */
	public ArrayMap<String, Integer> chapterCounts = new ArrayMap<>();
	
	public static BookCache getInstance()
	{
		return BookCache.INSTANCE;
	}
	
	/**
	 * Root is created before temp because File.mkdir makes a single level, so TEMP_DIR cannot be
	 * made while ROOT_DIR is missing.
	 */
	public void init()
	{
		// Check for data directory and create if doesn't exist.
		File bookDir = new File(ROOT_DIR);
		if (!bookDir.exists())
		{
			bookDir.mkdir();
		}
		File tempDir = new File(TEMP_DIR);
		if (!tempDir.exists())
		{
			tempDir.mkdir();
		}
	}
	
	private String getZipPath(String bookId)
	{
		return TEMP_DIR + File.separator + bookId + ".zip";
	}
	
	public void saveBookName(String bookId, String bookName)
	{
		System.out.println("bookName = " + bookName);
		String path = getBookDir(bookId) + File.separator + "xxx.html";
		File file = new File(path);
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		// The name is stored as StringDecoder-encoded bytes in the platform default charset;
		// readBookName decodes and rebuilds the string with the same default charset.
		FileUtils.writeStringToFile(StringDecoder.encode(bookName.getBytes()), path);
	}
	
	public boolean hasChapters(String bookId)
	{
		// getBookDir creates the directory as a side effect, so calling this for an unknown id can
		// leave an empty folder behind.
		String path = getBookDir(bookId);
		File file = new File(path);
		// More than one entry is required because the name file is itself an entry, so a folder
		// holding only xxx.html counts as having no chapters.
		return file.exists() && file.listFiles().length > 1;
	}
	
	public String readBookName(String bookId)
	{
		String path = getBookDir(bookId) + File.separator + "xxx.html";
		String basestr = FileUtils.readFileToString(path);
		try
		{
			return new String(StringDecoder.decode(basestr));
		} catch (Exception e)
		{
			// Any decoding exception turns into a null name rather than propagating to the caller.
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns the path and creates the folder on demand, so every method here that goes through it
	 * may create a book folder.
	 */
	public String getBookDir(String bookId)
	{
		String path = ROOT_DIR + File.separator + bookId;
		File file = new File(path);
		if (!file.exists())
		{
			file.mkdir();
		}
		return path;
	}
	
	public void deleteZip(String bookId)
	{
		String path = getZipPath(bookId);
		File file = new File(path);
		if (file.exists())
		{
			file.delete();
		}
	}
	
	/**
	 * Ensures a file exists at TEMP_DIR/<bookId>.zip and returns its path; an existing file is
	 * left untouched here.
	 */
	public String getZipFile(String bookId)
	{
		String path = getZipPath(bookId);
		File file = new File(path);
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return path;
	}
	
	/**
	 * 加载书籍分类
	 */
	public ArrayList<CategoryData> loadCategories(String bookId)
	{
		// Reads menu.html, AES-decrypts it and unwraps it with Gson; the wrapper's data field is
		// itself a JSON array string of objects with menu_id and menu_name.
		String bookDir = BookCache.getInstance().getBookDir(bookId);
		String chapterPath = bookDir + File.separator + "menu.html";
		String s = FileUtils.readFileToString(chapterPath);
		Gson gson = new Gson();
		//解密
		String des = AesDecryptor.decryptAes(s, "YOUR_AES_KEY", "YOUR_AES_IV");
		ChapterCacheData data = gson.fromJson(des, ChapterCacheData.class);
		ArrayList<CategoryData> list = new ArrayList<>();
		// A null wrapper yields an empty list, so this method never returns null; a JSON error
		// stops the loop and returns the entries parsed so far.
		if (data != null)
		{
			try
			{
				JSONArray jsonArray = new JSONArray((String) data.getData());
				for (int i = 0; i < jsonArray.length(); i++)
				{
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					int menu_id = jsonObject.getInt("menu_id");
					String menu_name = jsonObject.getString("menu_name");
					CategoryData categoryData = new CategoryData();
					categoryData.setMenu_id(menu_id);
					categoryData.setMenu_name(menu_name);
					list.add(categoryData);
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return list;
	}
	
	/**
	 * 加载章节
	 */
	public ChapterInfo loadChapter(String bookId, int chapterId)
	{
		// Same decrypt-and-unwrap path as loadCategories, but the inner data is parsed as one
		// ContentData object; null from either parse makes the method return null.
		String bookDir = BookCache.getInstance().getBookDir(bookId);
		String chapterPath = bookDir + File.separator + chapterId + ".html";
		String s = FileUtils.readFileToString(chapterPath);
		Gson gson = new Gson();
		//解密
		String des = AesDecryptor.decryptAes(s, "YOUR_AES_KEY", "YOUR_AES_IV");
		ChapterCacheData data = gson.fromJson(des, ChapterCacheData.class);
		if (data != null)
		{
			ContentData contentData = gson.fromJson((String) data.getData(), ContentData.class);
			if (contentData != null)
			{
				ChapterInfo chapterInfo = new ChapterInfo();
				// The chapter starts unloaded, and its index is the chapter's menu_id rather than
				// the chapterId argument.
				chapterInfo.setLoaded(false);
				chapterInfo.setBookId(contentData.getBook_id());
				chapterInfo.setIndex(contentData.getMenu_id());
				chapterInfo.setContent(contentData.getMenu_content());
				
				//取分类数量
				if (chapterCounts.get(bookId) == null)
				{
					ArrayList<CategoryData> categoryDatas = loadCategories(bookId);
					if (categoryDatas != null)
					{
						chapterCounts.put(bookId, categoryDatas.size());
					}
				}
				
				if (chapterCounts.get(bookId) != null)
				{
					chapterInfo.setTotalPages(chapterCounts.get(bookId));
				}
				chapterInfo.setLabel(contentData.getMenu_name());
				return chapterInfo;
			}
		}
		return null;
	}
}
