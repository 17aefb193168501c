/*
 * Test helper, preloaded before Debian's libfaketime into the test JVM only (see pom.xml).
 * libfaketime 0.9.10 makes every timed wait on a CLOCK_MONOTONIC condition variable return at once
 * (seen on arm64, even with FAKETIME="+0"), so the JVM's Object.wait(ms) and parkNanos spin.
 * This hands pthread_cond_timedwait straight to glibc; the faked wall clock stays as it is.
 */
#define _GNU_SOURCE
#include <dlfcn.h>
#include <pthread.h>
#include <time.h>

static int (*real_timedwait)(pthread_cond_t *, pthread_mutex_t *, const struct timespec *);

int pthread_cond_timedwait(pthread_cond_t *cond, pthread_mutex_t *mutex, const struct timespec *abstime) {
  if (!real_timedwait) {
    void *libc = dlopen("libc.so.6", RTLD_LAZY | RTLD_NOLOAD);
    real_timedwait = dlvsym(libc, "pthread_cond_timedwait", "GLIBC_2.3.2");
    if (!real_timedwait)
      real_timedwait = dlvsym(libc, "pthread_cond_timedwait", "GLIBC_2.17");
  }
  return real_timedwait(cond, mutex, abstime);
}
