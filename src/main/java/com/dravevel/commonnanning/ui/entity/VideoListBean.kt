package com.dravevel.commonnanning.ui.entity

 //   * sourceName 来源信息名称
 //   * coverpicture 封面图
 //   * id 素材id
 //   * mp4url 视频地址
 //   * title 标题
 //   * coverpictureOneToOne 1/1封面图
 //   * coverpictureTwoToOne 2/1封面图
 //   * coverpictureFourToThree 4/3封面图
 //   * coverpictureTwoToThree 2/3封面图
 //   * mins 视频时长
data  class VideoListBean(val coverpicture:String ,
                           val coverpictureFourToThree:String ,
                          val coverpictureOneToOne:String ,val coverpictureTwoToOne:String ,
                          val coverpictureTwoToThree:String ,val id:String ,
                          val mins:String ,
                          val mp4url:String ,val sourceName:String ,
                         val title:String
                         )
