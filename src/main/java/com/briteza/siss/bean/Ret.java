package com.briteza.siss.bean;

/**
 * One field the OCR service recognised on a template: its name and the text read.
 */
public class Ret {

    /**
     * word_name says which template field was read; word holds the text recognised for it.
     */
    private String word_name;
    private String word;

    public String getWord_name() {
        return word_name;
    }

    public void setWord_name(String word_name) {
        this.word_name = word_name;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
