/*
 * Converts text to and from Base64 over the alphabet in keyStr, where index 64 is the padding '='.
 * encode first turns each char into one to three UTF-8-style byte values (preprocessInput), then
 * packs every three values into four 6-bit indexes. decode drops non-alphabet chars, unpacks four
 * indexes into up to three bytes, then regroups those bytes into chars (preprocessOutput). The two
 * middle steps mirror each other, so decode(encode(x)) returns x with CRLF turned into LF.
 */
package com.jalmelor.gpstracker.view.util;

public class Base64Encoder {
    private static String keyStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=";

    public static String encode(String input) {
        StringBuilder output = new StringBuilder();
        String s = preprocessInput(input);
        int i = 0;

        while (i < s.length()) {
            // Worked example for "Ma" (77, 97): char1 = 77>>2 = 19 'T', char2 = (1<<4)|(97>>4) =
            // 22 'W', char3 = (1<<2)|0 = 4 'E', and char4 becomes 64 because only two chars
            // remained, giving "TWE=".
            int charCode1 = s.charAt(i++);
            char char1 = (char) (charCode1 >> 2);
            int byteValue1 = (charCode1 & 3) << 4;

            // Past the end a char counts as 0, and i still advances so the checks below can tell.
            int charCode2 = i++ < s.length() ? s.charAt(i - 1) : 0;
            char char2 = (char) (byteValue1 | (charCode2 >> 4));

            int byteValue2 = (charCode2 & 15) << 2;
            int charCode3 = i++ < s.length() ? s.charAt(i - 1) : 0;
            char char3 = (char) (byteValue2 | (charCode3 >> 6));
            char char4 = (char) (charCode3 & 63);

            // One char left pads with "==", two chars left pad with "=".
            if (i > s.length() + 1) {
                char3 = char4 = 64;
            } else if (i > s.length()) {
                char4 = 64;
            }

            // Every chars value here is 0..63, or 64 for the padding '=', because preprocessInput
            // only yields values below 256.
            output.append(keyStr.charAt(char1));
            output.append(keyStr.charAt(char2));
            output.append(keyStr.charAt(char3));
            output.append(keyStr.charAt(char4));
        }

        return output.toString();
    }

    public static String decode(String input) {
        StringBuilder output = new StringBuilder();
        // The cleaned length must be a multiple of four, or the charAt calls below throw
        // StringIndexOutOfBoundsException.
        String s = input.replaceAll("[^A-Za-z0-9\\+\\/\\=]", "");
        int i = 0;

        while (i < s.length()) {
            int byteValue1 = keyStr.indexOf(s.charAt(i++));
            int byteValue2 = keyStr.indexOf(s.charAt(i++));
            int byteValue3 = keyStr.indexOf(s.charAt(i++));
            int byteValue4 = keyStr.indexOf(s.charAt(i++));

            // Reverses the packing in encode: "TWE=" gives indexes 19, 22, 4 and 64, so char1 =
            // 76|1 = 77 'M' and char2 = 96|1 = 97 'a'.
            int char1 = (byteValue1 << 2) | (byteValue2 >> 4);
            int char2 = ((byteValue2 & 15) << 4) | (byteValue3 >> 2);
            int char3 = ((byteValue3 & 3) << 6) | byteValue4;

            output.append((char) char1);
            // A padding index in the third or fourth slot means the group held fewer bytes, so the
            // value built from it is skipped.
            if (byteValue3 != 64) {
                output.append((char) char2);
            }
            if (byteValue4 != 64) {
                output.append((char) char3);
            }
        }

        return preprocessOutput(output.toString());
    }

    private static String preprocessInput(String input) {
        String s = input.replaceAll("\r\n", "\n");
        StringBuilder output = new StringBuilder();

        for (int n = 0; n < s.length(); n++) {
            int charCode = s.charAt(n);
            if (charCode < 128) {
                output.append((char) charCode);
            } else if (charCode > 127 && charCode < 2048) {
                // Two-byte form: 'é' (233) becomes 195 (3 | 192) and 169 (41 | 128).
                output.append((char) ((charCode >> 6) | 192));
                output.append((char) ((charCode & 63) | 128));
            } else {
                // Every char from 2048 up, each surrogate half included, is written on its own as
                // three bytes.
                output.append((char) ((charCode >> 12) | 224));
                output.append((char) (((charCode >> 6) & 63) | 128));
                output.append((char) ((charCode & 63) | 128));
            }
        }

        return output.toString();
    }

    private static String preprocessOutput(String output) {
        StringBuilder input = new StringBuilder();
        int i = 0;

        while (i < output.length()) {
            int charCode = output.charAt(i);
            if (charCode < 128) {
                input.append((char) charCode);
                i++;
            } else if (charCode > 191 && charCode < 224) {
                int charCode2 = output.charAt(i + 1);
                input.append((char) (((charCode & 31) << 6) | (charCode2 & 63)));
                i += 2;
            } else {
                int charCode2 = output.charAt(i + 1);
                int charCode3 = output.charAt(i + 2);
                input.append((char) (((charCode & 15) << 12) | ((charCode2 & 63) << 6) | (charCode3 & 63)));
                i += 3;
            }
        }

        return input.toString();
    }
}
