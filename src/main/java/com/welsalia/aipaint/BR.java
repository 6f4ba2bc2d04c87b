package com.welsalia.aipaint;

public class BR {
  public static final int _all = 0;

  public static final int index = 1;

  public static final int isDeleting = 2;

  public static final int loadMoreState = 3;

  public static final int onClickBack = 4;

  public static final int onClickJump = 5;

  public static final int onItemClickListener = 6;

  public static final int page = 7;

  public static final int selectNum = 8;

  public static final int url = 9;

  public static final int viewModel = 10;
}
