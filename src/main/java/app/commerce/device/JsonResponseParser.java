/*
 * Turns an HTTP response body into a JSONObject for the networking library. The body is read
 * fully, optionally unzipped, and optionally passed through StringEncoder.encode before parsing.
 * The result, which may be null, is wrapped in a SimpleResponse.
 */
package app.commerce.device;

import app.devtools.util.StringEncoder;
import app.devtools.zip.ZipUtil;
import net.jalvovia.operator.ResponseOperator;
import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;
import net.jalvovia.response.SimpleResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser implements ResponseOperator {

	public boolean mIsZipData = false;
	/**
	 * Passed to parseJson as its isEncoded flag.
	 */
	public boolean ota = false;

	public JsonResponseParser() {}

	public JsonResponseParser(boolean isZip) {
		mIsZipData = isZip;
	}
	
	public JsonResponseParser(boolean isZip, boolean useOta) {
		this.mIsZipData = isZip;
		this.ota = useOta;
	}
	
	@Override
	public Response operateHttpResponse(HttpRequest2 request, HttpResponse httpResponse) throws IllegalStateException, IOException {
		
		// 默认最基本的处理：得到字符串内容(考虑zip数据情况)
		JSONObject json = parseJson(httpResponse.getEntity().getContent(),
				mIsZipData, ota);
		// A null JSON object is wrapped as it is, with no exception raised.
		return new SimpleResponse(4, json);
	}

	public static JSONObject parseJson(InputStream is, boolean isZip,
			boolean isEncoded) {
		// Returns null for a null stream, a read failure, a null text or text that does not parse;
		// past this check the stream is closed in finally on every path.
		if (is == null) {
			return null;
		}
		JSONObject jsonObj = null;
		String txt = "";
		try {
			if (isZip) {
				// zip包
				txt = ZipUtil.unzip(is);
			} else { // 将inputStream转换为string
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] buffer = new byte[1024];
				int len;
				try {
					while ((len = is.read(buffer)) != -1) {
						baos.write(buffer, 0, len);
					}
				} catch (IOException e) {
					e.printStackTrace();
					return null;
				}
				// Decoded with the platform default charset.
				txt = new String(baos.toByteArray());
			}
			if (txt == null) {
				return null;
			}
			if (isEncoded) {
				// If encoding throws, the unmodified text is parsed instead.
				try {
					txt = StringEncoder.encode(txt);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			jsonObj = new JSONObject(txt);
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return jsonObj;
	}

}
