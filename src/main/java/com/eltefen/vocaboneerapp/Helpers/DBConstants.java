/*
 * Column-name strings that DictionaryDatabase uses to read cursor columns and to build
 * ContentValues. Some constants share one column: URDU and URDU_FAVORITE both give "urdu", and
 * ROMAN and URDU_ROMAN both give "roman". NEARBY and ANTONYMS name the columns field6 and field5.
 */
package com.eltefen.vocaboneerapp.Helpers;

public class DBConstants {
    public static String ID ="_id";
    public static String WORD= "word";
    public static String ROMAN= "roman";
    public static String URDU= "urdu";
    public static String WORD_ID= "word_id";
    public static String DEFINITION = "definition";
    public static String FAV = "favorite";
    public static String NEARBY = "field6";
    public static String SYNONYMS = "synonyms";
    public static String ANTONYMS = "field5";
    public static String DETAIL = "detail";
    public static String SIMILAR = "similar";
    public static String URDU_FAVORITE = "urdu" ;
    public static String URDU_ROMAN = "roman" ;
}
