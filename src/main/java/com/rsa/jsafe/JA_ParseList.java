package com.rsa.jsafe;

import java.util.StringTokenizer;

public class JA_ParseList {

	/**
	 * Returns the numeric fields after the first dash, e.g. "RC5-0x10-12" gives {16, 12}. A spec
	 * with no dash makes the array length -1 and throws.
	 */
	protected static int[] getParameterList (String specification) {
		int[] parameterList;
		StringTokenizer st = new StringTokenizer(specification, "-");
		parameterList = new int[st.countTokens() - 1];

		// Drop the first token
		st.nextToken();

		String pieceOfList;		

		for (int i = 0; i < parameterList.length; i++) {
			int radix = 10;
			pieceOfList = st.nextToken();
			if (pieceOfList.startsWith("0x") ||
				pieceOfList.startsWith("0X")) {
				radix = 16;
				pieceOfList = pieceOfList.substring(2, pieceOfList.length());
			}
			// A bad number throws NumberFormatException.
			parameterList[i] = Integer.parseInt(pieceOfList, radix);
		}

		return parameterList;
	}

	/*** METHOD parseElements *****************************************
	 * Parse a string describing an algorithm and return a String array
	 * containing the elements of that description.  The elements are
	 * delimited by a slash (/) character.
	*/
	static String[] parseElements (String alg) {

	   StringTokenizer st = new StringTokenizer (alg, "/");

	   int numTokens = st.countTokens();

	   String[] retArray = new String [numTokens];

	   for (int i=0; i<numTokens; i++) {
	      retArray[i] = st.nextToken();
	   }


	   return retArray;
	}
}
