/*
 * Turns an attribute name into a 200-character alphanumeric string and back. genKey fills a buffer
 * with random values 0..61 and picks a header position, 41 or 139, from the value at position 3.
 * It writes the key's offset and length into three header slots, then writes the key reversed,
 * each value shifted by adjust() using the value 33 positions away. getKey reads the header and
 * undoes each step, so any change to the constants or to adjust() must be made on both sides.
 */
package com.lorvorio.accountlink.attribute;

public final class AttributeKeyCodec
{
	/**
	 * ValidatedAttributeBase rejects any file line whose length differs from this.
	 */
	protected static final int TOTAL_LENGTH = 200;
	protected static final int MAXKEYLENGTH = 30;

	private static final int SCALE_AMOUNT = 33;
	private static final int ALTERNATE_START = 139;
	private static final int START = 41;
	private static final int NUM_LETTERS = 62;

	/**
	 * Appends raw values 0..61, not printable characters; toAscii maps them later.
	 */
	protected static void fillRandom(StringBuffer buffer, int count)
	{
		for (int index = 0; index < count; index++)
		{
			buffer.append((char)(Math.random() * NUM_LETTERS));
		}
	}

	private static final String fromAscii(String s) throws IllegalArgumentException
	{
		StringBuffer buffer = new StringBuffer(s.length());

		for (int i=0; i<s.length(); i++)
		{
			buffer.append(fromAscii(s.charAt(i)));
		}

		return buffer.toString();
	}

	/**
	 * Maps '0'..'9' to 0..9, 'A'..'Z' to 10..35 and 'a'..'z' to 36..61, so 'A' becomes 10 and 'z'
	 * becomes 61; other characters below 62 pass through unchanged.
	 */
	private static final char fromAscii(char c) throws IllegalArgumentException
	{
		if (c >= '0' && c <= '9')
		{
			return (char)(c-'0');
		}

		if (c >= 'A' && c <= 'Z')
		{
			return (char)(c-'A' + 10);
		}

		if (c >= 'a' && c <= 'z')
		{
			return (char)(c-'a' + 36);
		}

		if (c < 0 || c >=NUM_LETTERS)
		{  //if someone else gives us ascii, no matter.
			throw new IllegalArgumentException();
		}

		return c;
	}

	private static final String toAscii(String s)
	{
		StringBuffer buffer = new StringBuffer(s.length());

		for (int i=0; i<s.length(); i++)
		{
			buffer.append(toAscii(s.charAt(i)));
		}

		return buffer.toString();
	}

	/**
	 * Inverse of fromAscii: 10 becomes 'A' and 61 becomes 'z'.
	 */
	private static final char toAscii(char c) throws IllegalArgumentException
	{
		if (c < 10)
		{
			return ((char)(c + '0'));
		}

		if (c < 36)
		{
			return ((char)(c - 10 + 'A'));
		}

		if (c < NUM_LETTERS)
		{
			return ((char)(c - 36 + 'a'));
		}

		if ((c >= 'A' && c <= 'Z') ||
			(c >= 'a' && c <= 'z') ||
			(c >= '0' && c <= '9'))
		{
			return c;  //if someone else gives us ascii, no matter.
		}
		throw new IllegalArgumentException();
	}

	/**
	 * With scaleChar 50, index 0 gives 50 % 11 = 6, index 3 gives -(50 % 47) = -3, and index 1
	 * always gives 31.
	 */
	private static final int adjust(int index, int scaleChar)
	{
		if (index % 2 == 0) return scaleChar % 11;
		if (index % 3 == 0) return -(scaleChar % 47);
		return 31; // odd index not divisible by 3
	}

	protected static String genKey(String plainKey)
	{
		int length = plainKey.length();
		String mappedKey = fromAscii(plainKey);
		StringBuffer buffer = new StringBuffer(TOTAL_LENGTH);

		fillRandom(buffer, TOTAL_LENGTH);

		boolean valid = false;
		int index;
		// getKey reads position 3 of the finished string to find the header, so both sides must
		// use the same threshold.
		int start = buffer.charAt(3) <= 31 ? START : ALTERNATE_START;

		do
		{
			// index falls in 3..198-length, so the key ends at or before 197 and never overwrites
			// position 199, which the length encoding relies on.
			index = (int)(Math.random() * (TOTAL_LENGTH - length - 4)) + 3; // -4 for space for first part
			if (index > start + 2 || index + length < start)
			{  //not crossing important field
				valid = true;
			}
		}
		while (!valid);

		int scaleInt = (index > (TOTAL_LENGTH / 2)) ? SCALE_AMOUNT : -SCALE_AMOUNT;

		int size = NUM_LETTERS / 3;
		int which = (int)(Math.random() * size);
		// For index 150, rchar is 40 + which (40..59) and second is 26; getKey computes (40..59) /
		// 20 = 2, and 2 * 62 + 26 = 150.
		int rchar = size * (index / NUM_LETTERS) + which;
		int second = index % NUM_LETTERS;
		// For a length of 5 and a last value of 60, third = (4 + 60) % 62 = 2; getKey computes 2 -
		// 60 + 1 = -57 and wraps it to 5.
		int third = (length - 1 + buffer.charAt(TOTAL_LENGTH-1)) % NUM_LETTERS;
		buffer.setCharAt(start, (char)rchar);
		buffer.setCharAt(start+1, (char)second);
		buffer.setCharAt(start+2, (char)third);

		for (int i=0; i<length; i++)
		{
			int ic = mappedKey.charAt(length-i-1);
			// For index above 100 the shift value is read 33 places before the key, otherwise 33
			// places after it.
			int scaleChar = buffer.charAt(index-scaleInt+i);
			ic += adjust(i, scaleChar);

			while (ic<0)
			{
				ic += NUM_LETTERS;
			}

			ic = ic % NUM_LETTERS;
			buffer.setCharAt(index+i, (char)ic);
		}

		return toAscii(buffer.toString());
	}

	protected static String getKey(String garbage)
	{
		String mapped = fromAscii(garbage);
		int start = mapped.charAt(3) <= 31 ? START : ALTERNATE_START;

		char first = mapped.charAt(start);
		char second = mapped.charAt(start+1);
		// The wrap loop undoes the modulo from genKey; see the worked length example above.
		int length = mapped.charAt(start+2) - mapped.charAt(mapped.length()-1) + 1;

		while (length < 0)
		{
			length += NUM_LETTERS;  // wrap around...
		}

		int index = first / (NUM_LETTERS / 3) * NUM_LETTERS + second;
		int scaleInt = index > (TOTAL_LENGTH / 2) ? SCALE_AMOUNT : -SCALE_AMOUNT;

		StringBuffer buffer = new StringBuffer(length);

		for (int i=0; i<length; i++)
		{
			int c = mapped.charAt(index + i);
			// Reads the same positions genKey used, and subtracts adjust() to undo the shift.
			int other = mapped.charAt(index-scaleInt+i);

			c -= adjust(i, other);

			while (c<0)
			{
				c += NUM_LETTERS;
			}

			c = c % NUM_LETTERS;
			buffer.append((char)c);
		}

		// Reversal restores the original order, because genKey wrote the key last character first.
		return toAscii(buffer.reverse().toString());
	}
}
