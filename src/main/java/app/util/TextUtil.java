/*
 * Static helpers that convert, validate, escape and format strings, numbers and dates, plus a few
 * collection and console-logging shortcuts. The formatters share the static DecimalFormat and
 * SimpleDateFormat fields. The mutable listSeparator and logStackTraces switches are read at call
 * time by the splitting, joining and logging helpers. Each HTML escaper is a chain of
 * replaceAllLiteral calls, and the order of that chain decides which inserted entities get
 * rewritten again. Null input is handled method by method: some return an empty string, some "0",
 * some null, some the current date, and some throw.
 */
package app.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.CharacterIterator;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextUtil {
	
	/**
	 * This is read on every call: splitToList passes it to String.split as a regular expression,
	 * and joinWithComma appends it as plain text.
	 */
	public static String listSeparator = ",";
	/**
	 * When false, the log methods print only the message, and printIf prints only when the caller
	 * asks.
	 */
	public static boolean logStackTraces = true;
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	/**
	 * The pattern always gives two decimals and comma grouping with default-locale symbols, so
	 * 1234567 formats as "1,234,567.00".
	 */
	public static final DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");
	/**
	 * This has the same pattern as moneyFormat and is used by formatNumber, formatNumberOrZero and
	 * formatDecimalNumber.
	 */
	public static final DecimalFormat numberFormat = new DecimalFormat("#,##0.00");
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1.
	 */
	public static String DAY_OF_WEEK[] = {"Sunday", "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
    };

	public static String formatMoney(long amount) {
		return moneyFormat.format(amount);
	}
	public static String formatNumber(long amount) {
		return numberFormat.format(amount);
	}

	/**
	 * 过滤掉特殊字符
	 */
	public static String removeSpecialChars(String str) throws PatternSyntaxException {
		// Every ASCII and full-width punctuation mark in the class is removed, then the result is
		// trimmed; hyphen, underscore, backslash and the ASCII double quote are not in the class,
		// so "a-b_c!" becomes "a-b_c".
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	/**
	 * Null, empty or unparseable text gives 0; the last case also prints a stack trace, so the
	 * caller cannot tell "0" from "abc".
	 */
	public static Double toDoubleOrZero(String val) {
		Double ret = 0d;
		if (val!=null && !"".equals(val)) {
			try {
				ret = Double.valueOf(val);
			} catch(NumberFormatException  e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	/**
	 * 判断是否含有特殊字符
	 */
	public static boolean hasSpecialChars(String str) {
		// Uses the same character class as removeSpecialChars and returns true as soon as one such
		// character appears anywhere.
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.find();
	}

	public static String emptyIfNull(String str) {
		return str == null || "".equals(str) ? "" : str;
	}

	public static String zeroIfEmpty(String str) {
		// Null or empty becomes "0", so the result can go straight to a numeric parser.
		return str == null || "".equals(str) ? "0" : str;
	}

	public static Double parseDoubleOrNull(String value) {
		// Returns null for null, empty or unparseable input; exponent notation such as "1e3"
		// parses to 1000.0.
		if (TextUtil.isEmpty(value)) {
			return null;
		}
		Double ret = null;
		try {
			ret = Double.parseDouble(value);
		} catch(NumberFormatException  e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static Integer parseIntOrNull(String value) {
		// Fractional or out-of-range text such as "12.5" or "3000000000" gives null after a stack
		// trace is printed.
		if (TextUtil.isEmpty(value)) {
			return null;
		}
		Integer ret = null;
		try {
			ret = Integer.parseInt(value);
		} catch(NumberFormatException  e) {
			e.printStackTrace();
		}
		return ret;
	}
	public static List splitToList(String str) {
		List ret = new ArrayList();
		// String.split drops trailing empty tokens, so with the default separator "a,b,," gives
		// [a, b] while ",a" gives ["", a]; null or empty input gives an empty list.
		if (!isEmpty(str)) {
			String[] tokens = str.split(listSeparator);
			for(String token: tokens) {
				ret.add(token);
			}
		}
		return ret;
	}

	public static Long parseLongOrNull(String value) {
		// Works like parseIntOrNull but with the long range.
		if (TextUtil.isEmpty(value)) {
			return null;
		}
		Long ret = null;
		try {
			ret = Long.parseLong(value);
		} catch(NumberFormatException  e) {
			e.printStackTrace();
		}
		return ret;
	}
	/**
	 * 空格转义符编码
	 */
	public static String encodeSpaces(String str) {
		// Only spaces are percent-encoded; all other characters pass through unchanged.
		return str.replace(" ", "%20");
	}

	public static Date parseDate(String dateStr) {
		// Null or empty input gives the current date, while unparseable text gives null, so
		// callers must handle both outcomes.
		if (dateStr == null || "".equals(dateStr) ) {
			return new Date();
		}

		Date value = null;
		try {
			value = dateFormat.parse(dateStr);
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * 去掉所有空格
	 */
	public static String removeAllSpaces(String str){
		// A null argument throws inside the try and comes back as "", and only the space character
		// is removed; tabs and newlines stay.
		try{
			if(str.equals("")){
				return str;
			}
			return str.replaceAll(" ", "");
		}catch(Exception e){
			return "";
		}
	}
	public static String formatDecimal(Object decimal){
		try{
			// There is no grouping and always two decimals, so 1234.5 gives "1234.50"; an argument
			// DecimalFormat cannot format, such as a String, gives "0".
			DecimalFormat df = new DecimalFormat("#0.00");
			return df.format(decimal);
		}catch(Exception e){
			return "0";
		}
	}
	public static String collapseSpaces(String str){
		if(str==null){return null;}
		// Trimming first means the result never starts or ends with a space; inside it, only the
		// first space of each run is kept, so "a   b" becomes "a b".
		str = str.trim();
		char arr[] = str.toCharArray();
		StringBuffer sbf = new StringBuffer();
		int n = arr.length;
		for(int i=0;i<n;i++){
			if(arr[i]!=' '){
				sbf.append(arr[i]);
			}else{
				if(i!=0 && arr[i-1]!=' '){
					sbf.append(" ");
				}
			}
		}
		String newstr = sbf.toString();
		return newstr;
	}
	public static String formatMoneyOrZero(Object amount) {
		if(amount==null){
			// A null amount formats as "0.00".
			return moneyFormat.format(0L);
		}
		return moneyFormat.format(amount);
	}
	public static String escapeLikePercent(String str) {
		StringBuffer result = new StringBuffer();
		// Only percent signs are escaped, as "\%"; backslashes and underscores are left as they
		// are.
		StringCharacterIterator iterator = new StringCharacterIterator(str);
		char character =  iterator.current();
		while (character != CharacterIterator.DONE ){
			if (character == '%') {
				result.append("\\%");
			}
			else {
				result.append(character);
			}
			character = iterator.next();
		}
		return result.toString();
	}
	public static String formatNumberOrZero(Object amount) {
		if(amount==null){
			return numberFormat.format(0L);
		}
		return numberFormat.format(amount);
	}

	/**
	 * SQL string escape.
	 * @return string
	 */
	public static String escapeSql(String sql) {
		// Characters are handled one at a time, so a backslash added for one character is never
		// escaped again: "it's 5%" becomes "it\'s 5\%".
		StringBuffer result = new StringBuffer();
		StringCharacterIterator iterator = new StringCharacterIterator(sql);
		char character =  iterator.current();
		while (character != CharacterIterator.DONE ){
			if (character == '\\') {
				result.append("\\\\");
			}
			else if (character == '\'') {
				result.append("\\'");
			}
			else if (character == '%') {
				result.append("\\%");
			}
			else if (character == '_') {
				result.append("\\_");
			}
			else {
				result.append(character);
			}
			character = iterator.next();
		}
		return result.toString();
	}
	public static Date[] getMonthCalendarRange(int year, int month) {
		Date startDate = new Date();
		Date endDate = new Date();
		Date result[] = {startDate, endDate};
		Calendar tmpCalendar = Calendar.getInstance();
		// The month argument is one-based while Calendar months are zero-based; the time of day
		// stays as set by getInstance.
		tmpCalendar.set(year, month-1, 1);
		int dayFirstDayOfMonth = tmpCalendar.get(Calendar.DAY_OF_WEEK)-1;
		// Index 0 is Sunday, and the table moves to the Sunday closest to the first of the month:
		// Monday to Wednesday step back, Thursday to Saturday step forward. For example, a month
		// starting on a Thursday gets +3, so the range starts on the 4th; Calendar is lenient by
		// default, so a day below 1 rolls into the previous month.
		int offset = new int[] {0,-1,-2,-3,3,2, 1}[dayFirstDayOfMonth];
		tmpCalendar.set(Calendar.DAY_OF_MONTH, tmpCalendar.get(Calendar.DAY_OF_MONTH) + offset);
		startDate.setTime(tmpCalendar.getTimeInMillis());
		tmpCalendar.set(year, month-1, 1);
		// Resetting to the first before asking for the actual maximum makes the month length that
		// of the requested month.
		tmpCalendar.set(Calendar.DAY_OF_MONTH, tmpCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		int dayLastDayOfMonth = tmpCalendar.get(Calendar.DAY_OF_WEEK)-1;
		// Picks the Saturday closest to the last day: Sunday to Tuesday step back, Wednesday to
		// Friday step forward. For example, a 31-day month ending on a Wednesday gets +3 and ends
		// on the 3rd of the next month.
		offset = new int[] {-1,-2,-3,3,2,1, 0}[dayLastDayOfMonth];
		tmpCalendar.set(Calendar.DAY_OF_MONTH, tmpCalendar.get(Calendar.DAY_OF_MONTH) + offset);
		endDate.setTime(tmpCalendar.getTimeInMillis());
		return result;
	}
	public static String unescapeHtml(String html) {
		if (html == null) {
			return "";
		}
		html = replaceAllLiteral(html, "&gt;", ">");
		html = replaceAllLiteral(html, "&lt;", "<");
		html = replaceAllLiteral(html, "&quot;", "\"");
		html = replaceAllLiteral(html, "&nbsp;", " ");
		//must be placed last
		html = replaceAllLiteral(html, "&amp;", "&");
		return html;
	}
	public static String toStringOrEmpty(Object o) {
		return o == null ? "" : o.toString();
	}
	public static String removeIconChar(String s){
		// Null or empty input is returned unchanged; otherwise every occurrence of that single
		// character is removed.
		return isEmpty(s)?s:s.replace("\uf04c", "");
	}
	public static String toHtmlBreaks(String s) {
		if (s == null) {
			return "";
		}
		// Only newlines and apostrophes are rewritten; "<" and "&" pass through.
		s = replaceAllLiteral(s, "\n", "<br>");
		s = replaceAllLiteral(s, "'", "&#039;");
		return s;
	}
	public static String escapeHtmlFull(String s) {
		if (s == null) {
			return "";
		}
		// Ampersands go first so that the "&" in entities added later is not escaped again: "<"
		// becomes "&lt;", not "&amp;lt;".
		s = replaceAllLiteral(s, "&", "&amp;");
		s = replaceAllLiteral(s, "\"", "&quot;");
		s = replaceAllLiteral(s, "<", "&lt;");
		s = replaceAllLiteral(s, " ", "&nbsp;");
		s = replaceAllLiteral(s, "\n", "<br>");
		s = replaceAllLiteral(s, "'", "&#039;");
		s = replaceAllLiteral(s, ">", "&gt;");
		return s;
	}

	/**
	 * Escape HTML special characters, line breaks, spaces and backslashes.
	 * @param str string to be escaped
	 * @return escaped string
	 */
	public static String escapeHtmlStrict(String str) {
		if (str == null) {
			return "";
		}
		// As in escapeHtmlFull, "&" goes first. "<" and ">" are escaped before newlines become
		// "<br>", so the inserted tags survive, and backslashes are doubled last.
		str = replaceAllLiteral(str, "&", "&amp;");
		str = replaceAllLiteral(str, "<", "&lt;");
		str = replaceAllLiteral(str, ">", "&gt;");
		str = replaceAllLiteral(str, "\n", "<br>");
		str = replaceAllLiteral(str, "\"", "&quot;");
		str = replaceAllLiteral(str, " ", "&nbsp;");
		str = replaceAllLiteral(str, "'", "&#039;");
		str = replaceAllLiteral(str, "\\", "\\\\");
		return str;
	}

	public static void logError(Error e) {
		if (e == null) {
			System.out.println("Exception is Null");
			return;
		}
		// The message is printed only when it is non-null; whether the stack trace is printed
		// depends on logStackTraces.
		if (e.getMessage() != null) {
			System.out.println(e.getMessage());
		}
		if (logStackTraces) {
			e.printStackTrace();
		}
	}

	public static Map listToMap(List<String> ids) {
		// Each id maps to itself, so the map works as a membership set and duplicate ids collapse
		// into one entry; null or empty input gives an empty map.
		Map map = new HashMap();
		if (ids != null && !ids.isEmpty()) {
			map = new HashMap();
			for (int i = 0; i < ids.size(); i++) {
				String id = ids.get(i);
				map.put(id, id);
			}
		}
		return map;
	}

	public static String escapeHtmlBasic(String str) {
		if (str == null) {
			return "";
		}
		// Unlike escapeHtmlFull, this leaves ampersands, double quotes and spaces as they are.
		str = replaceAllLiteral(str, "<", "&lt;");
		str = replaceAllLiteral(str, ">", "&gt;");
		str = replaceAllLiteral(str, "\n", "<br>");
		str = replaceAllLiteral(str, "'", "&#039;");
		return str;
	}

	public static Double nullToZero(Double amount) {
		if (amount == null) {
			return 0d;
		}
		return amount;
	}

	public static String joinWithComma(List<String> recipients) {
		StringBuffer sbf = new StringBuffer();
		if (recipients != null) {
			for(String s: recipients) {
				// The separator follows every element, including the last, so ["a", "b"] gives
				// "a,b,"; a null element is written as "null".
				sbf.append(s).append("" + listSeparator);
			}
		}
		return sbf.toString();
	}

	/**
	 * Escape out double quotes.
	 * @param str string
	 * @return string
	 */
	public static String escapeQuotes(String str){
		if (str == null) {
			return "";
		}
		// Only double quotes are escaped; everything else is returned unchanged.
		str = replaceAllLiteral(str, "\"", "&quot;");
		return str;
	}

	public static boolean isDoubleNullOrZero(Double d) {
		// The value is unboxed, so -0.0 counts as zero and NaN does not.
		return d == null || 0d == d;
	}


	public static boolean isValidEmail(String str) {
		// The local part must end with a letter or digit just before "@"; each domain label is
		// alphanumeric with at most one inner hyphen, and the final label needs at least two
		// letters.
		String regEx =  "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		Pattern pattern = Pattern.compile(regEx);
		Matcher m = pattern.matcher(str);
		boolean rs = m.matches();
		return rs;
	}
	public static boolean isValidPhone(String str) {
		// Accepts eleven digits: a prefix of 13, 14, 15, 17 or 18, a third digit, then eight more;
		// after 15 the third digit can be any digit except 4.
		String regEx =  "^((13[0-9])|(15[^4,\\D])|(18[0-9])|(14[0-9])|(17[0-9]))\\d{8}$";
		Pattern pattern = Pattern.compile(regEx);
		Matcher m = pattern.matcher(str);
		boolean rs = m.matches();
		return rs;
	}
	public static boolean isValidNumericCode(String str) {
		// Alternation precedence binds the anchors to the first and last branches only, but
		// matches() already requires the whole input, so exactly 8, 9 or 10 digits pass.
		String regEx ="^(\\d{8})|(\\d{9})|(\\d{10})$";
		Pattern pattern = Pattern.compile(regEx);
		Matcher m = pattern.matcher(str);
		boolean rs = m.matches();
		return rs;
	}
	public static Integer integerOrZero(Integer value) {
		return value == null ? Integer.valueOf(0) : value;
	}
	public static boolean isAlphanumeric(String str) {
		String regEx ="^[A-Za-z0-9]+$";
		Pattern pattern = Pattern.compile(regEx);
		Matcher m = pattern.matcher(str);
		boolean rs = m.matches();
		return rs;
	}
	public static boolean isLengthInRange(String str) {
		// The bounds are inclusive, so lengths 7 through 12 return true; a null argument throws.
		return str.length()>=7 && str.length() <=12;
	}
	public static void sortList(List l) {
		// Sorts by natural ordering, so the elements must be mutually Comparable.
		Collections.sort(l);
	}
	public static void sortListIf(List l, boolean asc) {
		// When asc is false, the list keeps its current order.
		if (asc) {
			Collections.sort(l);
		}
	}
	public static void clearList(List l) {
		// Empties the caller's list in place; null is ignored.
		if (l != null) {
			l.clear();
			if (l instanceof ArrayList) {
				l = new ArrayList();
			}
			else if (l instanceof Vector) {
				l =  new Vector();
			}
		}
	}

	public static void clearMap(Map m) {
		// Empties the caller's map in place; null is ignored.
		if (m != null) {
			m.clear();
			if (m instanceof HashMap) {
				m = new HashMap();
			}
			else if (m instanceof LinkedHashMap) {
				m =  new LinkedHashMap();
			}
		}
	}

	public static String formatDate(Date dt) {
		if (dt == null) {
			// A null date formats today's date; formatDateOrEmpty returns "" instead.
			return dateFormat.format(new Date());
		}
		return dateFormat.format(dt);
	}

	public static String formatDateOrEmpty(Date dt) {
		if (dt == null) {
			return "";
		}
		return dateFormat.format(dt);
	}
	public static String stripYearPrefix(String date) {
		// Drops the first five characters, turning "yyyy-MM-dd" text into "MM-dd"; shorter input
		// throws StringIndexOutOfBoundsException.
		return date.substring(5, date.length());
	}

	public static String formatDateTime(Date dt) {
		if (dt == null) {
			// A null date formats the current date and time.
			return dateTimeFormat.format(new Date());
		}
		return dateTimeFormat.format(dt);
	}

	public static String formatDecimalWithPattern(double amount, String pattern) {
		DecimalFormat df = new DecimalFormat(pattern);
		return df.format(amount);
	}
	public static String formatWithPattern(long amount, String pattern) {
		DecimalFormat df = new DecimalFormat(pattern);
		return df.format(amount);
	}
	public static String formatWithPatternOrZero(Object amount, String pattern) {
		if(amount==null){
			// A null amount formats zero with the same pattern, for example "0.00" for "#,##0.00".
			DecimalFormat df = new DecimalFormat(pattern);
			return df.format(0L);
		}
		DecimalFormat df = new DecimalFormat(pattern);
		return df.format(amount);
	}

	public static String formatDateWithPattern(Date dt, String pattern) {
		if (dt == null) {
			// A null date formats the current moment with the given pattern.
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(new Date());
		}
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(dt);
	}

	public static String removeSpaces(String str) {
		// Null and empty strings are returned as they are; only the space character is removed.
		return isEmpty(str)?str:str.replace(" ", "");
	}

	public static String substringSafe(int begin, int end, String orig) {
		String sub = "";
		if (orig != null && !orig.equals("")) {
			try {
				// An end of 0 means "to the end": for "hello", (1, 3) gives "el", (1, 0) gives
				// "ello", and (2, 10) throws inside and gives "".
				sub = end == 0 ? orig.substring(begin) : orig.substring(begin, end);
			}
			catch (Exception e) {
				//ignore if sub failed
			}
		}
		return sub;
	}

	public static String htmlEncode(String html) {
		if (html == null) {
			return "";
		}
		// Gives the same result as escapeHtmlStrict; only the order of the independent middle
		// replacements differs.
		html = replaceAllLiteral(html, "&", "&amp;");
		html = replaceAllLiteral(html, "\"", "&quot;");
		html = replaceAllLiteral(html, "<", "&lt;");
		html = replaceAllLiteral(html, ">", "&gt;");
		html = replaceAllLiteral(html, " ", "&nbsp;");
		html = replaceAllLiteral(html, "\n", "<br>");
		html = replaceAllLiteral(html, "'", "&#039;");
		html = replaceAllLiteral(html, "\\", "\\\\");
		return html;
	}

	public static void printIf(String msg, boolean onDemand) {
		// Prints when the caller asks, or whenever logStackTraces is on.
		if (onDemand || logStackTraces) {
			println(msg);
		}
	}

	public static boolean isEmpty(String str) {
		// Only null and "" count as empty; a string of spaces does not.
		return str == null || "".equals(str);
	}
	public static boolean isIntegerNullOrZero(Integer i) {
		return i == null || i.intValue() == 0;
	}

	public static boolean isLongNullOrZero(Long l) {
		return l == null || 0l== l;
	}

	public static String formatAccounting(double amount) {
		// A negative amount is shown as its absolute value in parentheses inside a red font tag,
		// so -1234.5 gives "<font color=\"red\">(1,234.50)</font>"; -0.0 passes this test and
		// prints "0.00".
		if (amount>=0) {
			return moneyFormat.format(Math.abs(amount));
		}
		else {
			return "<font color=\"red\">(" + moneyFormat.format(-amount) + ")</font>";
		}
	}

	public static Timestamp currentTimestamp() {
		return new Timestamp(new Date().getTime());
	}

	public static String removeColons(String s){
		return isEmpty(s)?s:s.replace(":", "");
	}

	public static String trimToMinutes(String s) {
		// Every "T" becomes a space and the last three characters are dropped, so text ending
		// "T10:15:30" ends "10:15".
		s = s.replace("T", " ");
		return s.substring(0, s.length() - 3);
	}

	public static String formatDecimalNumber(double amount) {
		return numberFormat.format(amount);
	}

	public static String trimToDate(String s) {
		s = s.replace("T", " ");
		// Drops the last eight characters, the " HH:mm:ss" part, leaving the date; input shorter
		// than eight characters throws.
		return s.substring(0, s.length() - 8);
	}

	public static void logException(Exception e) {
		if (e == null) {
			System.out.println("Exception is Null");
			return;
		}
		if (e.getMessage() != null) {
			System.out.println(e.getMessage());
		}
		if (logStackTraces) {
			e.printStackTrace();
		}
	}

	public static void logThrowable(Throwable e) {
		// Behaves like logError and logException, but accepts any Throwable.
		if (e == null) {
			System.out.println("Exception is Null");
			return;
		}
		if (e.getMessage() != null) {
			System.out.println(e.getMessage());
		}
		if (logStackTraces) {
			e.printStackTrace();
		}
	}

	public static void println(String msg) {
		// A null message prints a placeholder line instead of "null".
		if (msg == null) {
			System.out.println("Object is null");
		}
		else {
			System.out.println(msg);
		}
	}

	public static String getDayOfWeek(Date d) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(d.getTime());
		// Calendar numbers Sunday as 1, so subtracting one indexes DAY_OF_WEEK; the default time
		// zone decides which day it is.
		return DAY_OF_WEEK[calendar.get(Calendar.DAY_OF_WEEK)-1];
	}
	public static String replaceIgnoreCase(String regex, String replacement, String source) {
		Pattern p = Pattern.compile("(?i)" + regex);
		Matcher m = p.matcher(source);
		if (m.find()) {
			// String.replaceAll treats regex as a regular expression, not literal text, and "$1"
			// in replacement refers to a captured group.
			source = source.replaceAll(regex, replacement);
		}
		return source;
	}

	public static String replaceAndTrimToXml(String regex, String replacement, String source) {
		Pattern p = Pattern.compile("(?i)" + regex);
		Matcher m = p.matcher(source);
		if (m.find()) {
			String ret = source.replaceAll(regex, replacement);
			// Returns the text from the first "<?xml" onward.
			return (ret != null) || !ret.equals("") ? ret.substring(ret.indexOf("<?xml")) : ret;
		}
		else {
			return (source != null || !source.equals("")) ? source.substring(source.indexOf("<?xml")) : source;
		}
	}

	/**
	 * Replaces every literal occurrence of a substring.
	 * @param orig original
	 * @param regex old
	 * @param replacement replacement
	 */
	public static String replaceAllLiteral(String orig, String regex, String replacement) {
		// Matching is literal, unlike String.replaceAll, so "." or "$" in the search or
		// replacement text has no special meaning.
		if (orig == null) {
			return "";
		}
		int curPos = 0;
		int pos = -1;
		// curPos moves past the inserted replacement, so a replacement that contains the search
		// text is not scanned again. For example, "&" becomes "&amp;" only once.
		while((pos = orig.indexOf(regex, curPos)) != -1) {
			String begin = orig.substring(0, pos);
			String end = orig.substring(pos + regex.length(), orig.length());
			orig = begin + replacement + end;
			curPos = pos + replacement.length();
		}
		return orig;
	}

	public static List copyList(List list) {
		// Makes a shallow copy: a new ArrayList holding the same element references; null gives an
		// empty list.
		List clonedList = new ArrayList();
		if (list != null) {
			for (Object pojo: list) {
				clonedList.add(pojo);
			}
		}
		return clonedList;
	}

	public static String formatOneDecimal(double d) {
		// Gives one decimal with grouping, so 1234.56 formats as "1,234.6".
		DecimalFormat sDecForm = new DecimalFormat("#,##0.0");
		return sDecForm.format(d);
	}

	public static <T> ArrayList<T> toArrayList(T[] arr) {
		ArrayList<T> list = new ArrayList<T>();
		// Keeps the array's element order.
		for(int i=0;i<arr.length;i++) {
			list.add(arr[i]);
		}
		return list;
	}

	public static String toStringSafe(Object objectOrNull) {
		if (objectOrNull == null) {
			return "";
		}
		return objectOrNull.toString();
	}

	public static Map readStringMap(DataInputStream is) throws IOException {
		// Expects an int count followed by that many key/value pairs in modified UTF-8, so the
		// writer must call writeInt and then writeUTF in the same order. A later duplicate key
		// overwrites an earlier one, a negative count gives an empty map, and a short stream
		// throws EOFException.
		Map map = new HashMap();
		int size = is.readInt();
		for(int i=0; i<size; i++) {
			String key = is.readUTF();
			String value = is.readUTF();
			map.put(key, value);
		}
		return map;
	}

	/**
	 * Always returns null.
	 */
	public static String discard(String str) {
		return null;
	}

}
