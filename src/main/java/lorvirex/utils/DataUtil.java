/*
 * HTTP GET and private-file helpers that turn each IOException into an empty string or a log line.
 * Callers therefore handle no checked exception. request and getLocalData both go through read,
 * which drains a stream fully into a string and then closes it.
 */
package lorvirex.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求与本地缓存
 */
public class DataUtil {
	private static final String TAG = DataUtil.class.getSimpleName();
	/**
	 * Milliseconds, applied to both connect and read, so a stalled host gives up after about ten
	 * seconds at each stage.
	 */
	private static final int TIMEOUT = 10000;

	/**
	 * GET请求，返回内容；任何失败返回""
	 */
	public static String request(String url, String charset) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			return read(connection.getInputStream(), charset);
		} catch (IOException e) {
			Log.e(TAG, "request error: " + e.getMessage());
			return "";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * 读取缓存，没有时返回""
	 */
	public static String getLocalData(Context context, String filename) {
		try {
			// A missing file throws FileNotFoundException, which is an IOException, so an absent
			// cache reads as an empty string.
			return read(context.openFileInput(filename), "UTF-8");
		} catch (IOException e) {
			return "";
		}
	}

	public static void save2Local(Context context, String filename, String text) {
		// MODE_PRIVATE overwrites the file, so each save replaces the whole cache rather than
		// appending to it.
		try (OutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
			out.write(text.getBytes("UTF-8"));
		} catch (IOException e) {
			Log.e(TAG, "save error: " + e.getMessage());
		}
	}

	public static double getDouble(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			// Null or unparseable input gives 0, so "abc" returns 0 while "12.5" returns 12.5.
			return 0;
		}
	}

	private static String read(InputStream in, String charset) throws IOException {
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = input.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Decoding happens only after all bytes are in, so a multi-byte character split across
			// two 4096-byte reads stays whole.
			return out.toString(charset);
		}
	}
}
