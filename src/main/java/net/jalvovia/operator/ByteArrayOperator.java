/*
 * Reads the whole HTTP entity body into a byte array and wraps it as a TYPE_BYTES response.
 */
package net.jalvovia.operator;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.jalvovia.request.HttpRequest2;
import net.jalvovia.response.Response;
import net.jalvovia.response.SimpleResponse;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * 将服务器返回的数据转换为字节数组
 */
public class ByteArrayOperator implements ResponseOperator {
	@Override
	public Response operateHttpResponse(HttpRequest2 request,
			HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();

		InputStream is = entity.getContent();

		DataInputStream dis = new DataInputStream(is);

		byte[] responseAsBytes;

		// A chunked body has no known length, so it is copied in 1024-byte reads until read
		// returns -1.
		if (entity.isChunked()) {
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] chunk = new byte[1024];
			while (true) {
				int j = dis.read(chunk);
				if (j == -1)
					break;
				result.write(chunk, 0, j);
			}

			responseAsBytes = result.toByteArray();
		} else {
			long length = entity.getContentLength();
			// A missing length (reported as -1) or a zero length yields null instead of a
			// response.
			if (length <= 0)
				return null;

			// The length is cast to int, and readFully blocks until exactly that many bytes
			// arrive.
			responseAsBytes = new byte[(int) length];
			dis.readFully(responseAsBytes);
		}

		return new SimpleResponse(Response.TYPE_BYTES, responseAsBytes);
	}
}
