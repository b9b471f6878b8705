package com.caltetra.uifilemanagerlibrary.utils.Sort;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class WindowsExplorerStringComparator implements Comparator<String>{
	/**
	 * Shared state for one comparison; the helper methods read these and move pos1 and pos2.
	 */
	private String str1, str2;
	private int len1, len2;
	private int pos1, pos2;
	@Override
	public int compare(String lhs, String rhs) {
		str1 = lhs;
		str2 = rhs;
		len1 = str1.length();
		len2 = str2.length();
		pos2 = 0;
		pos1 = 0;
		int result = 0;
		// Each round classifies the current char pair; the first nonzero result ends the scan.
		while (result == 0 && pos1 < len1 && pos2 < len2) {
			char ch1 = str1.charAt(pos1);
			char ch2 = str2.charAt(pos2);
			result = -1;
			if (isZh(ch1)) { // first char is chinese
				if(!isZh(ch2)) { // chinese sorts before everything else
					result = -1;
				}else { // there are two chinese characters, compare the chinese
					result = compareZh(true);
				}
			}else if (Character.isDigit(ch1)) { // first char is number
				if (isZh(ch2)) { // str2 first character is chinese character
					result = 1;
				} else if (Character.isDigit(ch2)) {// both are numbers
					result = compareNumbers();
				} else if (Character.isLetter(ch2)) { // str2 The first character is the letter
					result = -1;
				} else { // str2 The first is a punctuation mark
					result = 1;
				}
			} else if (Character.isLetter(ch1)) { // the first character is letter
				if(isZh(ch2)) { // letters sort after chinese
					result = 1;
				}else if (Character.isDigit(ch2)) { // str2 The first is the number
					result = 1;
				} else if (Character.isLetter(ch2)) {// Double letter comparison
					result = compareOther(true);
				} else {// str2 The first is a symbol
					result = 1;
				}
			} else { // The first character is the symbol
				if (isZh(ch2)) { // symbols sort after chinese
					result = 1;
				} else if(Character.isDigit(ch2)) { // symbols sort before numbers
					result = -1;
				} else if (Character.isLetter(ch2)) { // symbols sort before letters
					result = -1;
				} else {// all symbols
					result = compareOther(false);
				}
			}
			pos1 ++;
			pos2 ++;
		}
		// All compared chars tie, so the shorter string sorts first, e.g. "ab" before "abc".
		if (result == 0) return len1 - len2;
		return result;
	}
	
	private int compareZh(boolean caseInsensitive) {
		char ch1 = str1.charAt(pos1);
		char ch2 = str2.charAt(pos2);
		if (ch1 == ch2) {
			return 0;
		}
		String chLStr1 = String.valueOf(str1).toString();
		String chLStr2 = String.valueOf(str2).toString();
		// Orders by the whole strings under Chinese-locale collation rules.
		Collator instance = Collator.getInstance(Locale.CHINA);
		int c1 = instance.compare(chLStr1, chLStr2);
		return c1;
	}
	
	private boolean isZh(char ch) {
		return (ch >= 0x4E00 && ch <= 0x9FA5);
	}
	private int compareNumbers() {
		int begin1 = pos1;
		int i = begin1 + 1;
		while (i < len1 && Character.isDigit(str1.charAt(i))) {
			i++;
		}
		int nonZeroLen1 = i - begin1;
		while (pos1 < i && str1.charAt(pos1) == '0')
			pos1++;

		int begin2 = pos2;
		int j = begin2 + 1;
		while (j < len2 && Character.isDigit(str2.charAt(j))) {
			j++;
		}
		int nonZeroLen2 = j - begin2;
		while (pos2 < j && str2.charAt(pos2) == '0')
			pos2++;

		// Fewer digits after leading zeros means a smaller value, e.g. "9" before "10".
		int dif = (i - pos1) - (j - pos2);
		if (dif != 0)
			return dif;

		while (pos1 < i && pos2 < j) {
			dif = str1.charAt(pos1++) - str2.charAt(pos2++);
			if (dif != 0)
				return dif;
		}
		// Step back onto the last digit, since the main loop advances both positions after this
		// returns.
		pos1--;
		pos2--;
		// Equal values: the longer run, with more leading zeros, sorts first, e.g. "007" before
		// "7".
		dif = nonZeroLen2 - nonZeroLen1;
		return dif;
	}

	private int compareOther(boolean caseInsensitive) {
		int c1 = str1.charAt(pos1);
		int c2 = str2.charAt(pos2);
		if (c1 == c2)
			return 0;
		// Compare uppercase forms, then lowercase if they still differ, so "a" and "A" tie.
		if (caseInsensitive) {
			c1 = Character.toUpperCase(c1);
			c2 = Character.toUpperCase(c2);
			if (c1 != c2) {
				c1 = Character.toLowerCase(c1);
				c2 = Character.toLowerCase(c2);
			}
		}
		return c1 - c2;
	}
	
}
