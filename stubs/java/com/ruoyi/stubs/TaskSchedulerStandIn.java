/*
 * Stand-in: the host framework's job scheduler, which called the loan lifecycle's task methods of
 * IOriginalRiskBusinessService. Runs them on one thread at the intervals of the stubs.scheduler.*
 * settings (first run after stubs.scheduler.initial-delay-ms; the clean-up after one cleanup-ms),
 * when stubs.enabled is true.
 * Not part of the product.
 */
package com.ruoyi.stubs;

import com.ruoyi.system.service.IOriginalRiskBusinessService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@Component
@ConditionalOnProperty(name = "stubs.enabled", havingValue = "true")
public class TaskSchedulerStandIn
{
    private static final Logger log = LoggerFactory.getLogger(TaskSchedulerStandIn.class);

    @Autowired
    private IOriginalRiskBusinessService originalRiskBusinessService;

    @Value("${stubs.scheduler.initial-delay-ms}")
    private long initialDelay;
    @Value("${stubs.scheduler.risk-ms}")
    private long riskInterval;
    @Value("${stubs.scheduler.overdue-ms}")
    private long overdueInterval;
    @Value("${stubs.scheduler.collection-ms}")
    private long collectionInterval;
    @Value("${stubs.scheduler.cleanup-ms}")
    private long cleanupInterval;

    private ScheduledExecutorService executor;

    @PostConstruct
    public void start()
    {
        executor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "task-scheduler-stand-in");
            t.setDaemon(true);
            return t;
        });
        schedule("risk", initialDelay, riskInterval, originalRiskBusinessService::taskFindOneOrderIdAndDoRisk);
        schedule("overdue", initialDelay, overdueInterval, originalRiskBusinessService::taskOverdueorder);
        schedule("collection", initialDelay, collectionInterval, originalRiskBusinessService::taskGenerationofcollectionorder);
        // the clean-up deletes applications: its first run waits a whole interval
        schedule("cleanup", cleanupInterval, cleanupInterval, () -> {
            originalRiskBusinessService.deletePhoneRecordIs0OrderApply();
            originalRiskBusinessService.delAllRedisUserKeyWhenLarge5000();
        });
    }

    private void schedule(String name, long delay, long interval, Runnable task)
    {
        executor.scheduleWithFixedDelay(() -> {
            try
            {
                task.run();
            }
            catch (Exception e)
            {
                log.warn("scheduled task {} failed", name, e);
            }
        }, delay, interval, TimeUnit.MILLISECONDS);
    }

    @PreDestroy
    public void stop()
    {
        if (executor != null)
        {
            executor.shutdownNow();
        }
    }
}
