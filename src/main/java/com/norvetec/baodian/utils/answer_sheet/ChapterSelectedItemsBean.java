/*
 * Holds one answer option of a question: its label, text and position, whether it is correct, and
 * whether it has been chosen. The SerializedName annotation makes Gson read and write the label
 * under the JSON key ItemName. Serializable lets the option travel inside serialized question
 * data.
 */
package com.norvetec.baodian.utils.answer_sheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChapterSelectedItemsBean implements Serializable {

    @SerializedName("ItemName")
    public String ItemName;
    public String content;
    public int index;
    public boolean right;//是正确答案
    public boolean userChoosed;//用户选中
    public boolean choice;

    public int getIndex() {
        return index;
    }

    public String getItemName() {
        return ItemName;
    }

    public boolean isChoice() {
        return choice;
    }

    public boolean isRight() {
        return right;
    }

    public boolean isUserChoosed() {
        return userChoosed;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Leaves out index, and prints choice in quotes as if it were a string.
        return "ChapterSelectedItemsBean{" +
                "ItemName='" + ItemName + '\'' +
                ", Content='" + content + '\'' +
                ", choice='" + choice + '\'' +
                ", right=" + right +
                ", userChoosed=" + userChoosed +
                '}';
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public void setUserChoosed(boolean userChoosed) {
        this.userChoosed = userChoosed;
    }


    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
