/*
 * Runs the three red book pricing passes of IRedBookService off the calling thread. Each @Async
 * method hands its list to setRedBookPrice, setRedBookPrice2 or setRedBookPrice3 and wraps the
 * priced lines in an AsyncResult. A caller can then start several chunks and collect them through
 * Future.get. The threadname argument only labels console output.
 */
package com.ruoyi.redBook.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.redBook.domain.OAQuotProduct;
import com.ruoyi.redBook.domain.OAQuotProductTemplate;
import com.ruoyi.redBook.domain.OAQuotProductTemplate2;
import com.ruoyi.redBook.service.IRedBookService;

import java.util.List;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;

@Service
public  class  AsyncRbTaskService{
    @Resource
    private IRedBookService iRedBookService;
    @Async
    public Future<List<OAQuotProduct>> executeAsyncTask(String threadname,List<OAQuotProduct> list){
        System.out.println(threadname);
        List<OAQuotProduct> OAQuotProducts = iRedBookService.setRedBookPrice(list);
        return new AsyncResult<List<OAQuotProduct>>(OAQuotProducts);
    }
    @Async
    public Future<List<OAQuotProduct>> executeAsyncTask2(String threadname,List<OAQuotProductTemplate> list){
        System.out.println(threadname+"开始时间:"+DateUtils.getTime());
        List<OAQuotProduct> OAQuotProducts = iRedBookService.setRedBookPrice2(list);
        System.out.println(threadname+"结束时间:"+DateUtils.getTime());
        return new AsyncResult<List<OAQuotProduct>>(OAQuotProducts);
    }
    @Async
    public Future<List<OAQuotProduct>> executeAsyncTask3(String threadname,List<OAQuotProductTemplate2> list){
        System.out.println(threadname+"开始时间:"+DateUtils.getTime());
        List<OAQuotProduct> OAQuotProducts = iRedBookService.setRedBookPrice3(list);
        System.out.println(threadname+"结束时间:"+DateUtils.getTime());
        return new AsyncResult<List<OAQuotProduct>>(OAQuotProducts);
    }
}
