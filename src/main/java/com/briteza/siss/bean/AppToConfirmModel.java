/*
 * Bundles a contract result, an int progress value and a text, all passed to the constructor and
 * replaceable later through setters.
 */
package com.briteza.siss.bean;

public class AppToConfirmModel {
    AppContractResult result;
    int progress;
    String text;
    /**
     * The only constructor needs all three values, so code that requires a no-argument constructor
     * cannot create this type. Nulls and any progress value are stored without checks.
     */
    public AppToConfirmModel(AppContractResult result, int progress, String text) {
        this.result = result;
        this.progress = progress;
        this.text = text;
    }
    public int getProgress() {
        return progress;
    }
    public AppContractResult getResult() {
        return result;
    }
    public String getText() {
        return text;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public void setResult(AppContractResult result) {
        this.result = result;
    }
    public void setText(String text) {
        this.text = text;
    }
}
