/*
 * Reads the entity body to its end in 1024-byte reads, then returns it as text in a TYPE_STRING
 * response.
 */
package net.jalvovia.operator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;
import net.jalvovia.response.SimpleResponse;

import org.apache.http.HttpResponse;

/**
 * 将服务器返回的数据转换为字符串
 */
public class StringOperator implements ResponseOperator {

	@Override
	public Response operateHttpResponse(HttpRequest2 request,
			HttpResponse response) throws IllegalStateException, IOException {
		InputStream is = response.getEntity().getContent();

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		while ((len = is.read(buffer)) != -1) {
			baos.write(buffer, 0, len);
		}
		// ByteArrayOutputStream.toString() decodes the bytes with the platform default charset,
		// not a charset taken from the response headers.
		String result = new String(baos.toString());

		return new SimpleResponse(Response.TYPE_STRING, result);
	}
}
