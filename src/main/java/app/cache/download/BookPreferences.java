/*
 * Wraps two SharedPreferences files, bookdata and bookuser, each reached through its own lazily
 * created singleton from getInstance. The bookuser file maps a book id to the user ids recorded
 * for it, kept as one underscore-joined string. containsUser and addUser split that string to test
 * membership and to append; addUser writes through the userInstance field, which its first
 * getInstance call has already set. bookdata offers plain int reads and writes.
 */
package app.cache.download;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class BookPreferences
{
	
	
	public static final String BOOK_DATA_NAME = "bookdata";
	public static final String BOOK_USER_NAME = "bookuser";
	public SharedPreferences preferences = null;
	public SharedPreferences.Editor editor;
	public static BookPreferences instance;
	public static BookPreferences userInstance;
	
	
	/**
	 * Opens the named private preferences file and keeps one editor that putInt and addUser write
	 * through.
	 */
	public BookPreferences(Context context, String name)
	{
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = preferences.edit();
		
	}
	
	//判断该书下是否已记录此用户ID
	public static boolean containsUser(Context context, String bookId, String userId)
	{
		String userIdString = BookPreferences.getInstance(context, BOOK_USER_NAME).getSharedPreferences().getString(bookId, "");
		// An empty stored string splits into a single empty element, and ids match only as whole
		// segments: "ab_cd" contains "cd" but not "c".
		String[] array = userIdString.split("_");
		List<String> userIds = new ArrayList<>();
		for (int i = 0; i < array.length; i++)
		{
			userIds.add(array[i]);
		}
		return userIds.contains(userId);
	}
	
	//将用户ID追加到该书的记录中
	public static void addUser(Context context, String bookId, String userId)
	{
		String userIdString = BookPreferences.getInstance(context, BOOK_USER_NAME).getSharedPreferences().getString(bookId, "");
		String[] array = userIdString.split("_");
		List<String> userIds = new ArrayList<>();
		for (int i = 0; i < array.length; i++)
		{
			userIds.add(array[i]);
		}
		if (!userIds.contains(userId))
		{
			String s;
			if (userIds.size() > 0)
			{
				s = userIdString + "_" + userId;
				
			} else
			{
				s = userId;
			}
			// apply writes to disk asynchronously, but SharedPreferences updates its in-memory
			// copy at once, so an immediate containsUser sees the new id.
			userInstance.getEditor().putString(bookId, s).apply();
		}
		
		
	}
	
	/**
	 * Double-checked lazy creation, one instance per known file name; any other name returns null.
	 */
	public static BookPreferences getInstance(Context context, String name)
	{
		if (name.equals(BOOK_DATA_NAME))
		{
			if (instance == null)
			{
				synchronized (BookPreferences.class)
				{
					if (instance == null)
					{
						instance = new BookPreferences(context, name);
					}
				}
				
			}
			return instance;
		}
		
		if (name.equals(BOOK_USER_NAME))
		{
			if (userInstance == null)
			{
				synchronized (BookPreferences.class)
				{
					if (userInstance == null)
					{
						userInstance = new BookPreferences(context, BOOK_USER_NAME);
					}
				}
			}
			return userInstance;
		}
		return null;
	}
	
	public SharedPreferences.Editor getEditor()
	{
		return editor;
	}
	
	public SharedPreferences getSharedPreferences()
	{
		return preferences;
	}
	
	
	/**
	 * 设置Int值
	 */
	public void putInt(String key, int value)
	{
		editor.putInt(key, value).apply();
	}
	
	
	/**
	 * 获取int值
	 */
	public int getInt(String key)
	{
		// Missing keys read as 0.
		return preferences.getInt(key, 0);
	}
	
	
}
