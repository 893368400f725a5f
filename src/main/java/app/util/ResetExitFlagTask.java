/*
 * Runnable that clears the flag field of the ExitFlag it was given. It writes that field directly,
 * so it depends on being in the same package as ExitFlag.
 */
package app.util;

class ResetExitFlagTask implements Runnable
{

    final ExitFlag owner;
    ResetExitFlagTask(ExitFlag owner)
    {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.flag = false;
    }
}
