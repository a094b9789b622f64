package com.dravevel.commonnanning.ui.scenic
class MoreInformationActivity : android.app.Activity()
