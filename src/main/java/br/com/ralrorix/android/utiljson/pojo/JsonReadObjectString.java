/*
 * Parses JSON read from a stream into an instance of a caller-given class with Gson, returning it
 * as a plain Object.
 */
package br.com.ralrorix.android.utiljson.pojo;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class JsonReadObjectString {

	public Object readStringToObject(InputStream is, Class<?> classObject) {
	    Gson gson = new Gson();
	    // Decodes the bytes with the platform default charset.
	    Reader reader = new InputStreamReader(is);
	    // Empty input yields null; the caller must cast the result to the type of classObject.
	    Object response = gson.fromJson(reader, classObject);
		return response;
	}
}
