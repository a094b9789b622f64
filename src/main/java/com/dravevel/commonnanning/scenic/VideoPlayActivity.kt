package com.dravevel.commonnanning.scenic
class VideoPlayActivity : android.app.Activity()
