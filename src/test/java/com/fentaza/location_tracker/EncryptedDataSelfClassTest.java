package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptedDataSelfClassTest {

    // 'a' (97) + 0 then 'o' (111); 'b' (98) + 1 then 'W' (87); 'c' (99) + 2 then 'q' (113)
    @Test
    public void eachCharacterBecomesItsCodePlusIndexFollowedByAnAlternatingLetter() {
        assertEquals("97o99W101q", EncryptedDataSelfClass.EncryptedByRathore("abc"));
    }
}
