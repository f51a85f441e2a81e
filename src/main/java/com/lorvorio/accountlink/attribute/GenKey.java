/*
 * Encodes an attribute name into a 200-character alphanumeric string and decodes it back, using
 * the same constants and steps as AttributeKeyCodec; AttributeBase decodes its allow-list with
 * this class. A three-value header at position 41 or 139 holds the key's offset and length. The
 * key is stored reversed among random filler, each value shifted by _adjust() from a value 33
 * positions away. getKey and genKey must stay exact inverses.
 */
package com.lorvorio.accountlink.attribute;

public final class GenKey
{
	protected static final int TOTAL_LENGTH = 200;
	protected static final int MAXKEYLENGTH = 30;

	private static final int SCALEAMT = 33;
	private static final int ALTERNATE_START = 139;
	private static final int START = 41;
	private static final int NUM_LETTERS = 62;

	/**
	 * Header choice: a value of 31 or less at position 3 selects 41, otherwise 139.
	 */
	protected static String getKey(String garbage)
	{
		String mappedString = _fromAscii(garbage);
		int length;
		char first, second, third;
		int start = (mappedString.charAt(3) <= 31) ? START : ALTERNATE_START;
		first = mappedString.charAt(start);
		second = mappedString.charAt(start+1);
		third = mappedString.charAt(start+2);
		// Length is the third header value minus the last value plus one, wrapped; third 2 and
		// last 60 give -57, which becomes 5.
		length = third - mappedString.charAt(mappedString.length()-1) + 1;
		while (length < 0) length += NUM_LETTERS;  // wrap around...
		int sectors = 3;
		int size = NUM_LETTERS / sectors;
		// The first header value's sector (first / 20) gives the multiple of 62, and the second
		// gives the remainder: for first 45 and second 26, 2 * 62 + 26 = 150.
		int index = (first / size) * NUM_LETTERS + second;
		int scaleInt = (index > (TOTAL_LENGTH / 2)) ? SCALEAMT : -SCALEAMT;
		StringBuffer imBuff = new StringBuffer(length);
		for (int i=0; i<length; i++)
		{
			int c = mappedString.charAt(index + i);
			int scaleChar = mappedString.charAt(index-scaleInt+i);
			// Subtracts the same shift genKey added; the while and modulo bring the result back
			// into 0..61.
			c -= _adjust(i, scaleChar);
			while (c<0) c += NUM_LETTERS;
			c = c % NUM_LETTERS;
			imBuff.append((char)c);
		}
		String res = _toAscii(imBuff.reverse().toString());
		return res;
	}

	/**
	 * The input must contain only letters and digits, otherwise _fromAscii throws
	 * IllegalArgumentException.
	 */
	protected static String genKey(String plainKey) {
		int l = plainKey.length();
		String mappedKey = _fromAscii(plainKey);
		StringBuffer imBuff = new StringBuffer(TOTAL_LENGTH);
		GenKey.makeRandomBuff(imBuff, TOTAL_LENGTH);
		int index;
		boolean valid = false;
		int start = (imBuff.charAt(3) <= 31) ? START : ALTERNATE_START;
		do 
	     {
			// The range 3..198-l keeps the final slot free for the length encoding; the loop
			// retries until the key avoids the three header slots.
			index = (int)(Math.random() * (TOTAL_LENGTH - l - 4)) + 3; // -4 for space for first part
			if (index > start + 2 || index + l < start)  //not crossing important field
				valid = true;
		} while (!valid);
		int scaleInt = (index > (TOTAL_LENGTH / 2)) ? SCALEAMT : -SCALEAMT;

		int sectors = 3;
		int size = NUM_LETTERS / sectors;
		int which = (int)(Math.random() * size);
		// which adds a random 0..19 inside the sector index / 62, so getKey still recovers the
		// sector by dividing by 20.
		int rchar = size * (index / NUM_LETTERS) + which;
		int second = index % NUM_LETTERS;
		int third = (l - 1 + imBuff.charAt(TOTAL_LENGTH -1)) % NUM_LETTERS;
		imBuff.setCharAt(start, (char)rchar);
		imBuff.setCharAt(start+1, (char)second);
		imBuff.setCharAt(start+2, (char)third);
		for (int i=0; i<l; i++)
		{
			// The key is written last character first, and getKey reverses it back.
			int ic = mappedKey.charAt(l-i-1);
			int scaleChar = imBuff.charAt(index-scaleInt+i);
			ic += _adjust(i, scaleChar);
			while (ic<0) ic += NUM_LETTERS;
			ic = ic % NUM_LETTERS;
			imBuff.setCharAt(index+i, (char)ic);
		}
		String res = _toAscii(imBuff.toString());
		return res;	
	}

	/**
	 * Example with scaleChar 50: i = 0 gives 6, i = 3 gives -3, i = 1 gives 31.
	 */
	private static final int _adjust(int i, int scaleChar)
	{
		if (i % 2 == 0) return scaleChar % 11; 
		if (i % 3 == 0) return -(scaleChar % 47); 
		return 31; // odd i not divisible by 3
	}
	
	private static final char _toAscii(char c) throws IllegalArgumentException
	{
		if (c < 10) return ((char)(c + '0'));
		if (c < 36) return ((char)(c - 10 + 'A'));
		if (c < NUM_LETTERS) return ((char)(c - 36 + 'a'));
		if ((c >= 'A' && c <= 'Z') ||
			(c >= 'a' && c <= 'z') ||
			(c >= '0' && c <= '9'))  //if someone else gives us ascii, no matter.
			return c;
		throw new IllegalArgumentException();
	}

	private static final String _toAscii(String s)
	{
		StringBuffer sb = new StringBuffer(s.length());
		for (int i=0; i<s.length(); i++)
		{
			sb.append(_toAscii(s.charAt(i)));
		}
		return sb.toString();
	}

	/**
	 * '0' becomes 0, 'A' becomes 10, 'a' becomes 36; unmapped characters of 62 or more throw.
	 */
	private static final char _fromAscii(char c) throws IllegalArgumentException
	{
		if (c >= '0' && c <= '9')
			return (char)(c-'0');
		if (c >= 'A' && c <= 'Z')
			return (char)(c-'A' + 10);
		if (c >= 'a' && c <= 'z')
			return (char)(c-'a' + 36);
		if (c < 0 || c >=NUM_LETTERS)  //if someone else gives us ascii, no matter.
			throw new IllegalArgumentException();
		return c;
	}
	private static final String _fromAscii(String s) throws IllegalArgumentException
	{
		StringBuffer sb = new StringBuffer(s.length());
		for (int i=0; i<s.length(); i++)
		{
			sb.append(_fromAscii(s.charAt(i)));
		}
		return sb.toString();
	}


	/**
	 * Fills with values 0..61, which _toAscii later maps to digits and letters.
	 */
	protected static void makeRandomBuff(StringBuffer sb, int size) 
	{
			for (int i=0; i<size; i++) {
				sb.append((char)(Math.random() * NUM_LETTERS));
			}
	}

}
