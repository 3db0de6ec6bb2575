/*
 * Turns a string into a run of decimal numbers, each a character's code plus its index, and after
 * each number a separator character whose code rises by one per position.
 */
package com.fentaza.location_tracker;

public class EncryptedDataSelfClass {
    public static String EncryptedByRathore(String keyData){

        StringBuilder mBuilder = new StringBuilder();
        //CONVERT THE INTEGER TO STRING
        int keyCast1 = 110;
        int keyCast2 = 85;
        int keyLength = keyData.length();
        for (int i = 0; i < keyLength; i++){
            keyCast1++;
            keyCast2++;
            char ch =  keyData.charAt(i);
            int numVal = ch;
            numVal = numVal + i;
            char ch1 = (char) keyCast1;
            char ch2 = (char) keyCast2;
            mBuilder.append(numVal);
            // Even indexes take the separator from the first counter and odd ones from the second,
            // so "ab" gives 97, char 111, 99, char 87.
            if (i % 2 == 0){
                mBuilder.append(ch1);
            }else{
                mBuilder.append(ch2);
            }

        }

        return mBuilder.toString();

    }
}
