/*
 * Loads an image asset as a Texture after XORing its first 20 bytes with the low byte of the key
 * string's hashCode. Bytes from index 20 onwards are used unchanged, so in a 100-byte file only
 * bytes 0 to 19 are altered. The Pixmap is disposed once the Texture holds the pixels.
 */
package com.telmetor.yinghua;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class TextureLoader {
	
	private static String key = "orchid";
	private static Pixmap pixmap = null;
	private static Texture texture = null;
	private static FileHandle fileHandle = null;
	private static byte[] fileBytes = null;
	
	public static Texture loadTexture(String filepath){
		
		try{
			fileHandle=Gdx.files.internal(filepath);
			fileBytes=fileHandle.readBytes();
			
			int i = 0;
			
			// 前20个字节与密钥的哈希值异或
			for(int j = 0; j < fileBytes.length; j++){
				if(++i <= 20)
					fileBytes[j] = (byte)(fileBytes[j] ^ key.hashCode());
			}
		}catch (Exception e) {}
		
		pixmap = new Pixmap(fileBytes, 0, fileBytes.length);
		
		texture = new Texture(pixmap);
		pixmap.dispose();
		
		return texture;
	}
	
}
