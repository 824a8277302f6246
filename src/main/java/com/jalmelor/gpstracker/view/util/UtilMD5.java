/*
 * Computes the MD5 digest of a string as 32 lowercase hex digits. preprocessInput pads the text
 * into whole 64-char blocks, md5 runs 64 mixing steps over each block and adds the result into
 * four state words, and bytesToHex prints those words low byte first.
 */
package com.jalmelor.gpstracker.view.util;

public class UtilMD5 {

    private static int[] S = {7,12,17,22,7,12,17,22,7,12,17,22,7,12,17,22,
            5,9,14,20,5,9,14,20,5,9,14,20,5,9,14,20,
            4,11,16,23,4,11,16,23,4,11,16,23,4,11,16,23,
            6,10,15,21,6,10,15,21,6,10,15,21,6,10,15,21};

    private static int[] K = new int[64];
    static
    {
        // Each constant is the integer part of 2^32·|sin(i+1)|; going through long keeps its low
        // 32 bits when narrowing to int.
        for (int i=0;i<64;i++)  K[i] = (int)(long)(Math.pow(2,32) * Math.abs(Math.sin(i+1)));
    }

    private static int[] md5(String message)
    {
        int a0 = 0x67452301; //A
        int b0 = 0xefcdab89; //B
        int c0 = 0x98badcfe; //C
        int d0 = 0x10325476; //D

        int[] M = new int[16];

        message = preprocessInput(message);

        for (int chunkOffset=0; chunkOffset<message.length(); chunkOffset+=(16*4))
        {
            for (int i=0; i<16; i++)
            {
                // Each 32-bit word takes four consecutive chars, the first in the lowest byte.
                M[i] = message.charAt((i*4+0)+chunkOffset) |
                        (message.charAt((i*4+1)+chunkOffset)<< 8) |
                        (message.charAt((i*4+2)+chunkOffset)<<16) |
                        (message.charAt((i*4+3)+chunkOffset)<<24);
            }

            int A = a0;
            int B = b0;
            int C = c0;
            int D = d0;

            for (int i=0; i<64; i++)
            {
                int F;
                int g;

                // The four rounds of 16 steps differ in the mixing function F and in which word g
                // is read: for i = 17, g = 86 % 16 = 6.
                if (i < 16)
                {
                    F = (B & C) | ((~B) & D);
                    g = i;
                }
                else if (i < 32)
                {
                    F = (D & B) | ((~D) & C);
                    g = (5*i+1) % 16;
                }
                else if (i < 48)
                {
                    F = B ^ C ^ D;
                    g = (3*i+5) % 16;
                }
                else
                {
                    F = C ^ (B | (~D));
                    g = 7*i % 16;
                }
                // The working words rotate one place, and only B takes the newly mixed value.
                int temp = D;
                D = C;
                C = B;
                B = B + leftRotate((A + F + K[i] + M[g]), S[i]);
                A = temp;
            }
            a0 += A;
            b0 += B;
            c0 += C;
            d0 += D;
        }

        return new int[]{a0,b0,c0,d0};
    }

    private static String preprocessInput(String message)
    {
        long origLengthBits = message.length() * 8L;
        message += (char) 128;
        // When fewer than 8 chars remain to the next multiple of 64, the length cannot fit, so a
        // whole block is added: a 56-char message has 57 after the 128 char, gets 7 + 64 = 71,
        // namely 63 zeros and 8 length bytes, 128 in all.
        int zerosBitsToAppend = 64 - (message.length() % 64);
        if (zerosBitsToAppend < 8) {
            zerosBitsToAppend += 64;
        }
        // The last 8 of those bytes hold the bit length, low byte first.
        message += new String(new char[zerosBitsToAppend - 8]);
        for (int i = 0; i < 8; i++) message += (char) ((origLengthBits >>> (8 * i)) & 0xff);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < message.length(); i++)
            result.append((char) (message.charAt(i) & 0xff));
        return result.toString();
    }

    private static int leftRotate(int value, int distance) {
        // Distances come from S and lie between 4 and 23, so both shifts stay within 1..31.
        return value<<distance | value>>>(32-distance);
    }

    private static String bytesToHex(int[] bytes) {
        StringBuilder hexString = new StringBuilder();
        // Each word gives its four bytes low byte first, two hex digits each: 32 characters.
        for (int b : bytes) for (int i = 0; i < 4; i++) hexString.append(String.format("%02x", (b >>> (8 * i)) & 0xff));
        return hexString.toString();
    }

    public static String hash(String message) {
        return bytesToHex(md5(message));
    }
}
